package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView

/** The views of editor_menu_main_item_image_view, an image row of the layer list. */
class EditorMainMenuItemImageViewBinding(
    @JvmField val root: View,
    @JvmField val icEye: ImageView,
    @JvmField val icLock: ImageView,
    @JvmField val icon: EditorMenuThumbnailImageView,
    @JvmField val title: TextView,
)
