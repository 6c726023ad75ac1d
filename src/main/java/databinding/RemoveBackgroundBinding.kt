/*
 * Inflates the cut-out editor layout and keeps direct references to its views, so callers need not
 * look them up again. The inflate function inflates the layout, finds each view by id and passes
 * them to the constructor in order.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.removebg.customview.RemoveBackgroundEditorView

/** The views of fragment_remove_background, the cut-out editor. */
class RemoveBackgroundBinding(
    @JvmField val root: View,
    @JvmField val back: View,
    @JvmField val save: View,
    @JvmField val btnRefresh: View,
    @JvmField val btnCrop: View,
    @JvmField val undo: View,
    @JvmField val redo: View,
    @JvmField val preview: View,
    @JvmField val vSnapPad: RemoveBackgroundEditorView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val slider: Slider,
    @JvmField val brushSize: View,
    @JvmField val minimap: View,
    @JvmField val cutoutImage: View,
    @JvmField val originalImage: View,
    @JvmField val blockView: View,
    @JvmField val btnRetry: View,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RemoveBackgroundBinding {
            // When attachToParent is true, LayoutInflater returns container rather than the
            // layout's own top view, so root is then the container.
            val root = inflater.inflate(R.layout.fragment_remove_background, container, attachToParent)
            // If an id is missing, !! throws. A view of a different type fails with a
            // ClassCastException when it is passed to its typed parameter.
            fun <T : View> view(id: Int): T = root.findViewById(id)!!
            // The arguments must follow the constructor's order. Two views of the same type, such
            // as back and save, could be swapped without a compile error.
            return RemoveBackgroundBinding(
                root, view(R.id.back), view(R.id.save), view(R.id.btn_refresh), view(R.id.btn_crop), view(R.id.undo),
                view(R.id.redo), view(R.id.preview), view(R.id.v_snap_pad), view(R.id.tab_layout), view(R.id.slider),
                view(R.id.brush_size), view(R.id.minimap), view(R.id.cutout_image), view(R.id.original_image),
                view(R.id.block_view), view(R.id.btn_retry),
            )
        }
    }
}
