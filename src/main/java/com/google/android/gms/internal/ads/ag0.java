package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

import java.util.Locale;

/** The app's layer helpers. */
public final class ag0 {
    /**
     * Draws a text item (size in sp, colour, background, font and style, letter spacing in ems,
     * alignment, all caps) into a bitmap just large enough for its lines.
     */
    public static Bitmap l(TextItem item, Context context) {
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
}
