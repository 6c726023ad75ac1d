package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.customview.LayerActionItemView

/** The views of editor_menu_text, merged into the text layer panel. */
class EditorMenuTextBinding(
    @JvmField val root: View,
    @JvmField val btnDone: ImageView,
    @JvmField val btnOutline: LayerActionItemView,
    @JvmField val btnReset: ImageView,
    @JvmField val btnShadow: LayerActionItemView,
    @JvmField val optionAlignment: LayerActionItemView,
    @JvmField val optionDelete: LayerActionItemView,
    @JvmField val optionDuplicate: LayerActionItemView,
    @JvmField val optionEditText: LayerActionItemView,
    @JvmField val optionLock: LayerActionItemView,
    @JvmField val optionStyle: LayerActionItemView,
    @JvmField val optionTransform: LayerActionItemView,
    @JvmField val preview: TextView,
    @JvmField val rvColor: EpoxyRecyclerView,
    @JvmField val scroller: NestedScrollView,
    @JvmField val title: TextView,
)
