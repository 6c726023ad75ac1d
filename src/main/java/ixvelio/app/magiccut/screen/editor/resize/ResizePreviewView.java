/*
 * Resize preview: a frame holding a layer background view with a concept image on top. Both
 * children are created through lazies, but the constructor's addView calls force them at once,
 * background first, so the image is drawn over the background. The setters forward the transform
 * and background data to the background view, and the image URI and scale mode to the image.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import editor.menu.text.EditorMenuBackgroundItem;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerBackgroundView;

public final class ResizePreviewView extends FrameLayout {
    public final Lazy backgroundViewHolder;
    public final Lazy conceptViewHolder;

    public ResizePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.backgroundViewHolder = LazyKt.lazy(new LayerBackgroundViewFactory(context));
        this.conceptViewHolder = LazyKt.lazy(new ImageViewFactory(context));
        // The add order sets the stacking, because FrameLayout draws later children above earlier
        // ones.
        addView(getBackgroundView());
        addView(getConceptView());
    }

    private final LayerBackgroundView getBackgroundView() {
        return (LayerBackgroundView) this.backgroundViewHolder.getValue();
    }

    private final ImageView getConceptView() {
        return (ImageView) this.conceptViewHolder.getValue();
    }

    public final void setTransform(LayerTransformInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        getBackgroundView().setTransform(info);
    }

    /**
     * Only FILL (center crop) and FIT (fit center) are accepted. Any other string throws
     * IllegalStateException, and null throws NullPointerException from concat.
     */
    public final void setResizeType(String resizeType) {
        ImageView conceptView = getConceptView();
        ImageView.ScaleType scaleType;
        if (Intrinsics.areEqual(resizeType, "FILL")) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else {
            if (!Intrinsics.areEqual(resizeType, "FIT")) {
                throw new IllegalStateException("Illegal Resize Type: ".concat(resizeType));
            }
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        conceptView.setScaleType(scaleType);
    }

    public final void setBackground(EditorMenuBackgroundItem background) {
        Intrinsics.checkNotNullParameter(background, "background");
        getBackgroundView().setData(background);
    }

    public final void setConcept(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        getConceptView().setImageURI(uri);
    }
}
