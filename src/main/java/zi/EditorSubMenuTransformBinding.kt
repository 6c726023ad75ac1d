package zi

import android.view.View
import androidx.core.widget.NestedScrollView
import databinding.ViewTopBinding
import ixvelio.app.magiccut.customview.LayerActionItemView

/** The views of editor_sub_menu_transform; scrollView is the scroller. */
class EditorSubMenuTransformBinding(
    @JvmField val root: View,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val transform90: LayerActionItemView,
    @JvmField val transformFlipHorizontal: LayerActionItemView,
    @JvmField val transformFlipVertical: LayerActionItemView,
    @JvmField val viewTop: ViewTopBinding,
)
