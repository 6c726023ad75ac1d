/*
 * Draws a dashed rectangle inset by spacing, with a filled circle of cornerRadius centred on each
 * of its four corners, all in one color. The constructor reads border width, corner radius and
 * spacing from styled attributes, falling back to dp defaults, then builds both paints through
 * setColor. onLayout recomputes the rectangle on every layout pass, and onDraw only reads the
 * paints and the rectangle. The rectangle therefore reflects the last setSpacing call or layout
 * pass.
 */
package ixvelio.app.magiccut.screen.editor.main.preview.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.google.android.gms.internal.ads.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;

public final class LayerBoundaryView extends View {

    /**
     * Dashed stroke paint for the outline; setColor replaces it.
     */
    public Paint borderPaint;
    /**
     * Solid fill paint for the four corner circles.
     */
    public Paint cornerPaint;
    /**
     * Inset rectangle rebuilt by updateDrawingRect. onDraw throws if it was never built, but the
     * constructor builds it through setSpacing.
     */
    public RectF drawingRect;
    public float borderWidth;
    public float cornerRadius;
    /**
     * Gap between the view edge and the outline; setSpacing keeps it at least cornerRadius.
     */
    public float spacing;

    public LayerBoundaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are 1.5dp for the border and 4dp for both the corner radius and the spacing,
        // converted to pixels.
        this.borderWidth = ViewHelpers.dpToPx(1.5f);
        float defaultRadius = ViewHelpers.dpToPx(4.0f);
        this.cornerRadius = defaultRadius;
        this.spacing = defaultRadius;

        // Each attribute of the SnapBoundaryView styleable falls back to the value set above when
        // absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SnapBoundaryView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…e.SnapBoundaryView, 0, 0)");
        try {
            borderWidth = array.getDimension(R.styleable.SnapBoundaryView_boundaryBorderWidth, borderWidth);
            // The radius must be read before the spacing, because setSpacing clamps against the
            // radius already stored.
            cornerRadius = array.getDimension(R.styleable.SnapBoundaryView_boundaryCornerRadius, defaultRadius);
            setSpacing(array.getDimension(R.styleable.SnapBoundaryView_boundarySpacing, spacing));
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            array.recycle();
        }
        // Paints are created here, after borderWidth is final, because setColor copies borderWidth
        // into the border paint.
        setColor(ContextCompat.getColor(context, R.color.purple_400));
    }

    private final void setSpacing(float spacing) {
        // Clamp: with a radius of 6px, a requested spacing of 2px becomes 6px, so the inset is
        // never smaller than the corner circles' radius.
        this.spacing = Math.max(this.cornerRadius, spacing);
        updateDrawingRect();
    }

    /**
     * getX() and getY() include the view's position and translation. A 200x100 view at x=0, y=0
     * with spacing 6 gets the rectangle (6,6)-(194,94). A new RectF is allocated on every call.
     */
    public final void updateDrawingRect() {
        this.drawingRect = new RectF(
                getX() + spacing,
                getY() + spacing,
                getX() + getWidth() - spacing,
                getY() + getHeight() - spacing
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.borderPaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("borderPaint");
            throw null;
        }
        // The stroke width is reapplied on every draw, so the outline uses the current
        // borderWidth.
        paint.setStrokeWidth(this.borderWidth);
        RectF rectF = this.drawingRect;
        if (rectF == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingRect");
            throw null;
        }
        Paint paint2 = this.borderPaint;
        if (paint2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("borderPaint");
            throw null;
        }
        canvas.drawRect(rectF, paint2);
        RectF rectF2 = this.drawingRect;
        if (rectF2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingRect");
            throw null;
        }
        float left = rectF2.left;
        float top = rectF2.top;
        Paint paint3 = this.cornerPaint;
        if (paint3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cornerPaint");
            throw null;
        }
        // Corner circles are drawn after the outline so they sit on top of it, in the order
        // top-left, top-right, bottom-left, bottom-right.
        canvas.drawCircle(left, top, this.cornerRadius, paint3);
        float right = rectF2.right;
        float top2 = rectF2.top;
        Paint paint4 = this.cornerPaint;
        if (paint4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cornerPaint");
            throw null;
        }
        canvas.drawCircle(right, top2, this.cornerRadius, paint4);
        float left2 = rectF2.left;
        float bottom = rectF2.bottom;
        Paint paint5 = this.cornerPaint;
        if (paint5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cornerPaint");
            throw null;
        }
        canvas.drawCircle(left2, bottom, this.cornerRadius, paint5);
        float right2 = rectF2.right;
        float bottom2 = rectF2.bottom;
        Paint paint6 = this.cornerPaint;
        if (paint6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cornerPaint");
            throw null;
        }
        canvas.drawCircle(right2, bottom2, this.cornerRadius, paint6);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size and position are final only after layout, so the rectangle is rebuilt here. Without
        // this, a resized view would keep the rectangle from construction time.
        updateDrawingRect();
    }

    /**
     * Builds two paints in the given color: a dashed stroke (10px on, 10px off) for the outline
     * and a solid fill for the corners. It creates new Paint objects and does not call invalidate,
     * so a view already on screen shows the new color at its next draw.
     */
    public final void setColor(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(this.borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        paint.setAntiAlias(true);
        borderPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(color);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        cornerPaint = paint2;
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(color);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setAntiAlias(true);
    }
}
