package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of editor_menu_main_item_text_view, a text row of the layer list. */
class EditorMainMenuItemTextViewBinding(
    @JvmField val root: View,
    @JvmField val icEye: ImageView,
    @JvmField val icLock: ImageView,
    @JvmField val preview: TextView,
    @JvmField val title: TextView,
)
