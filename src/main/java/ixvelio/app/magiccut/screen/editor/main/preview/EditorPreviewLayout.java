/*
 * Frame that moves an odd measured size to an even width and height that follow the stored aspect
 * ratio, then measures its children with at-most limits of that size. setAspectRatio must be
 * called before any measure pass with an odd dimension, or getAspectRatio throws.
 */
package ixvelio.app.magiccut.screen.editor.main.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.data.template.AspectRatio;

public final class EditorPreviewLayout extends FrameLayout {
    public AspectRatio aspectRatio;

    public EditorPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final AspectRatio getAspectRatio() {
        AspectRatio aspectRatio = this.aspectRatio;
        if (aspectRatio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aspectRatio");
            throw null;
        }
        return aspectRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get parent dimensions
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        Integer defaultWidth = desiredWidth;
        Integer defaultHeight = desiredHeight;

        // Adjust only when width or height is odd
        if (desiredWidth % 2 != 0 || desiredHeight % 2 != 0) {
            // Look for an even width, not less than (width - 100), whose aspect-ratio height is even too
            for (int i = desiredWidth - 1, m = desiredWidth - 100; i >= m; i--) {
                // The height is derived from the candidate width alone and truncated. For a 9:16
                // ratio and width 1081, i=1080 gives 1080*16/9=1920, so the size becomes
                // 1080x1920. With width 1080 and an odd height, i starts at 1079, skips it as odd,
                // and tries 1078. If no width within 100 pixels qualifies, the parent sizes are
                // kept.
                if (i % 2 == 0 && ((int) ((float) i * getAspectRatio().getHeight() /
                        getAspectRatio().getWidth())) % 2 == 0) {
                    defaultWidth = i;
                    // Calculate the adjusted height based on the aspect ratio
                    defaultHeight = ((int) ((float) i * getAspectRatio().getHeight() /
                            getAspectRatio().getWidth()));
                    break;
                }
            }
        }

        int width = defaultWidth.intValue();
        int height = defaultHeight.intValue();
        // AT_MOST lets children measure smaller than the adjusted size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        );
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "<set-?>");
        this.aspectRatio = aspectRatio;
    }
}
