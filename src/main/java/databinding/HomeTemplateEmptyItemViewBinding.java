/*
 * Holds the views of the empty template item, taken once by the constructor: the root and an inner
 * container, a preview frame, a title, a template preview and a thumbnail image.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.magiccut.screen.home.view.HomeTemplatePreview;

/** The views of home_template_empty_item_view. */
public final class HomeTemplateEmptyItemViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final FrameLayout previewContainer;
    public final TextView title;
    public final HomeTemplatePreview viewTemplate;
    public final ImageView viewThumbnail;

    /**
     * root and container are both ConstraintLayouts, so their order matters and the compiler
     * cannot catch a swap.
     */
    public HomeTemplateEmptyItemViewBinding(ConstraintLayout root, ConstraintLayout container, FrameLayout previewContainer,
                                            TextView title, HomeTemplatePreview viewTemplate, ImageView viewThumbnail) {
        this.root = root;
        this.container = container;
        this.previewContainer = previewContainer;
        this.title = title;
        this.viewTemplate = viewTemplate;
        this.viewThumbnail = viewThumbnail;
    }
}
