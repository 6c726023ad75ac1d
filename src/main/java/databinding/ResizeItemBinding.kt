package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.magiccut.screen.editor.resize.ResizeItemView

/** The views of layer_resize_item_view, one size preset. */
class ResizeItemBinding(
    @JvmField val root: ResizeItemView,
    @JvmField val container: ConstraintLayout,
    @JvmField val previewContainer: FrameLayout,
    @JvmField val title: TextView,
    @JvmField val viewOriginal: ImageView,
    @JvmField val viewThumbnail: ImageView,
)
