package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.magiccut.screen.removebg.customview.RemoveBackgroundEditorView

/** The cut-out editor's views. Its layout comes with the background removal screen. */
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
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RemoveBackgroundBinding =
            throw UnsupportedOperationException("The cut-out editor's layout comes with background removal")
    }
}
