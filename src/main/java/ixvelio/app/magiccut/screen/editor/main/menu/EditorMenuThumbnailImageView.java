/*
 * A ShapeableImageView for editor menu thumbnails that is fully configured in its constructor: a
 * transparent circle drawable as background, uniformly rounded corners from a shape appearance
 * model, and a gray stroke drawable as foreground.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import d0.ContextCompatLock;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;

/**
 * Thumbnail with rounded corners sized by ViewHelpers.dpToPx(8.0f); the stroke drawable is set as foreground, so
 * it is drawn over the image rather than behind it.
 */
public final class EditorMenuThumbnailImageView extends ShapeableImageView {
    public EditorMenuThumbnailImageView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so no theme style is applied beyond what the
        // attribute set gives.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The background sits behind the image, unlike the stroke, which is drawn on top of it.
        setBackgroundResource(R.drawable.ic_transparent_circle);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        builder.setAllCornerSizes(ViewHelpers.dpToPx(8.0f));
        setShapeAppearanceModel(builder.build());
        Object obj = ContextCompatLock.LOCK;
        // ContextCompat.getDrawable resolves the stroke drawable against this context's theme.
        setForeground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_gray_corner_8dp));
    }
}
