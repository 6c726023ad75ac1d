package ixvelio.app.magiccut.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.editor.OpenCropCallback
import java.util.Stack

/** The cut-out editor's brush pad. */
class RemoveBackgroundEditorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val brushView: BrushImageView)

    /** The pad's zoom; b() is the current zoom. */
    class ZoomEngine {
        fun b() = 1f
    }

    val binding = Binding(BrushImageView(context))
    val engine = ZoomEngine()
    var brushSize = 0f
    var onBrushChangeListener: (() -> Unit)? = null

    fun setHistory(undoStack: Stack<Path>, redoStack: Stack<Path>) {}

    fun setMiniMapView(view: View) {}

    fun requestBitmap(callback: (Bitmap?) -> Unit) {}

    fun prepareCrop(callback: OpenCropCallback) {}
}
