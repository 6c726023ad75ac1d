package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import ixvelio.app.magiccut.customview.LayerActionItemView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView

/** The views of editor_menu_image, merged into the image layer panel. */
class EditorMenuImageBinding(
    @JvmField val root: View,
    @JvmField val btnDone: ImageView,
    @JvmField val btnOutline: LayerActionItemView,
    @JvmField val btnReplace: LayerActionItemView,
    @JvmField val btnReset: ImageView,
    @JvmField val btnShadow: LayerActionItemView,
    @JvmField val optionDelete: LayerActionItemView,
    @JvmField val optionDuplicate: LayerActionItemView,
    @JvmField val optionLock: LayerActionItemView,
    @JvmField val optionTransform: LayerActionItemView,
    @JvmField val preview: EditorMenuThumbnailImageView,
    @JvmField val scroller: NestedScrollView,
    @JvmField val title: TextView,
)
