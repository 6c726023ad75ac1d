/*
 * Binds an already inflated template item: bind looks up five child views by id under the given
 * root and passes them, with the root, to the private constructor.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.home.view.HomeTemplatePreview

/** The views of home_template_item_view. */
class HomeTemplateItemViewBinding private constructor(
    val root: View,
    val previewWithThumbnail: FrameLayout,
    val title: TextView,
    val iconPro: ImageView,
    val viewTemplate: HomeTemplatePreview,
    val viewThumbnail: ImageView,
) {
    companion object {
        /**
         * Each lookup ends in !!, so a root from another layout fails here with a
         * NullPointerException and no field is ever left null.
         */
        fun bind(root: View) = HomeTemplateItemViewBinding(
            root,
            root.findViewById(R.id.preview_with_thumbnail)!!,
            root.findViewById(R.id.title)!!,
            root.findViewById(R.id.icon_pro)!!,
            root.findViewById(R.id.view_template)!!,
            root.findViewById(R.id.view_thumbnail)!!,
        )
    }
}
