package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import editor.menu.text.EditorMenuBackgroundItem;
import editor.menu.text.EditorMenuImageItem;
import editor.menu.text.EditorMenuItem;
import editor.menu.text.EditorMenuTextItem;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.common.TextItem;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;

import java.util.Locale;

/** The app's layer helpers. */
public final class LayerHelpers {
    /**
     * Draws a text item (size in sp, colour, background, font and style, letter spacing in ems,
     * alignment, all caps) into a bitmap just large enough for its lines.
     */
    public static Bitmap textBitmap(TextItem item, Context context) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.getTextSize(),
                context.getResources().getDisplayMetrics()));
        paint.setColor(item.getTextColor());
        Integer style = item.getTextStyle();
        paint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, item.getFont()),
                style == null ? Typeface.NORMAL : style));
        if (item.getCharacterSpacing() != null) {
            paint.setLetterSpacing(item.getCharacterSpacing());
        }
        String text = item.getAllCaps() ? item.getText().toUpperCase(Locale.getDefault()) : item.getText();

        Layout.Alignment alignment;
        switch (item.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case Gravity.RIGHT:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
        StaticLayout layout = new StaticLayout(text, paint, width, alignment, 1f, 0f, false);

        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(item.getBackgroundColor());
        layout.draw(canvas);
        return bitmap;
    }

    /** A copy of the layer with the given lock, visibility, shadow, outline and transform; null keeps its own. */
    public static EditorMenuItem copyLayer(EditorMenuItem item, Boolean locked, Boolean show, LayerShadow shadow, LayerOutline outline, LayerTransformInfo transform) {
        return copyLayerMasked(item, locked, show, shadow, outline, transform, 0);
    }

    /**
     * Draws a layer's bitmap on an export canvas: as wide as imageWidth / aspectWidth of the
     * canvas, scaled and rotated about its centre, which sits at the centre fractions of the canvas.
     */
    public static void drawLayer(Canvas canvas, Bitmap bitmap, LayerTransformInfo info) {
        float width = canvas.getWidth() * (float) info.getImageWidth() / info.getAspectWidth();
        float scale = width / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale * info.getScaleX(), scale * info.getScaleY());
        matrix.postRotate(info.getRotation());
        matrix.postTranslate(info.getCenterX() * canvas.getWidth(), info.getCenterY() * canvas.getHeight());
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    /** The bitmap's alpha as an ALPHA_8 mask of the same size. */
    public static Bitmap alphaMask(Bitmap bitmap) {
        return bitmap.extractAlpha();
    }

    /**
     * The mask painted in the colour and blurred by blur pixels, on a bitmap padded by blur on each
     * side so the blur is not cut off.
     */
    public static Bitmap blurredMask(int blur, int color, Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(mask.getWidth() + 2 * blur, mask.getHeight() + 2 * blur, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        if (blur > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        }
        new Canvas(result).drawBitmap(mask, blur, blur, paint);
        return result;
    }

    /**
     * A copy of a text, image or background layer item with the given fields replaced; a null
     * field, or one whose bit is set in mask (1 locked, 2 shown, 4 shadow, 8 outline, 16
     * transform), keeps the item's own value.
     */
    public static EditorMenuItem copyLayerMasked(EditorMenuItem item, Boolean isLocked, Boolean isShow, LayerShadow shadow,
                                   LayerOutline outline, LayerTransformInfo transformInfo, int mask) {
        boolean locked = (mask & 1) == 0 && isLocked != null ? isLocked : item.isLocked();
        boolean show = (mask & 2) == 0 && isShow != null ? isShow : item.isShow();
        LayerShadow newShadow = (mask & 4) == 0 && shadow != null ? shadow : item.getShadow();
        LayerOutline newOutline = (mask & 8) == 0 && outline != null ? outline : item.getOutline();
        LayerTransformInfo transform = (mask & 16) == 0 && transformInfo != null ? transformInfo : item.getTransformInfo();
        if (item instanceof EditorMenuTextItem) {
            EditorMenuTextItem text = (EditorMenuTextItem) item;
            return new EditorMenuTextItem(text.layerId, text.textItem, transform, locked, show, newShadow, newOutline, text.title);
        }
        if (item instanceof EditorMenuImageItem) {
            EditorMenuImageItem image = (EditorMenuImageItem) item;
            return new EditorMenuImageItem(image.uri, image.title, image.layerId, transform, locked, show, newShadow, newOutline);
        }
        EditorMenuBackgroundItem background = (EditorMenuBackgroundItem) item;
        return new EditorMenuBackgroundItem(background.color, background.uri, background.title, background.layerId,
                transform, locked, show, newShadow, newOutline);
    }
}
