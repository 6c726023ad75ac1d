/*
 * Holds the views of a template title row as public final fields set once by the constructor: the
 * root, the title text and two images.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of home_template_title_view. */
public final class HomeTemplateTitleViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivMore;
    public final TextView title;
    public final ImageView tvBadge;

    /**
     * ivMore and tvBadge are both ImageViews, so swapping them compiles but shows each image in
     * the other's place.
     */
    public HomeTemplateTitleViewBinding(ConstraintLayout root, ImageView ivMore, TextView title, ImageView tvBadge) {
        this.root = root;
        this.ivMore = ivMore;
        this.title = title;
        this.tvBadge = tvBadge;
    }
}
