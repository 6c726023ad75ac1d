package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView

/** The views of editor_menu_main_item_background_view, the background row of the layer list. */
class EditorMainMenuItemBackgroundBinding(
    @JvmField val root: View,
    @JvmField val eyeIcon: ImageView,
    @JvmField val lockIcon: ImageView,
    @JvmField val replaceIcon: ImageView,
    @JvmField val icon: EditorMenuThumbnailImageView,
    @JvmField val title: TextView,
)
