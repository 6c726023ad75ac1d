package ixvelio.app.magiccut.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.editor.OpenCropCallback
import app.removebg.touch.RemoveBackgroundTouchListener
import java.util.Stack

/** The cut-out editor's brush pad: the cut-out, brushed with the finger, and its minimap. */
class RemoveBackgroundEditorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val brushView: BrushImageView)

    /** The pad's zoom; zoom() is the current zoom, view pixels per image pixel. */
    inner class ZoomEngine {
        fun zoom() = binding.brushView.imageMatrix().mapRadius(1f).takeIf { it > 0f } ?: 1f
    }

    val binding = Binding(BrushImageView(context))
    val engine = ZoomEngine()
    var brushSize = 0f
    var onBrushChangeListener: (() -> Unit)? = null

    init {
        addView(binding.brushView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.brushView.setOnTouchListener(RemoveBackgroundTouchListener(this))
    }

    fun setImages(original: Bitmap?, cutout: Bitmap?, rect: Rect?) = binding.brushView.setImages(original, cutout, rect)

    /** Brushes with [undoStack] and [redoStack]. */
    fun setHistory(undoStack: Stack<Path>, redoStack: Stack<Path>) {
        binding.brushView.undoPaths = undoStack
        binding.brushView.redoPaths = redoStack
        binding.brushView.invalidate()
        binding.brushView.historyListener?.invoke(undoStack, redoStack)
    }

    /** Shows the edited cut-out in [view], an ImageView. */
    fun setMiniMapView(view: View) {
        binding.brushView.onRendered = { (view as ImageView).setImageBitmap(it) }
    }

    fun requestBitmap(callback: (Bitmap?) -> Unit) = callback(binding.brushView.render())

    /** Hands the edited cut-out to the crop screen. */
    fun prepareCrop(callback: OpenCropCallback) {
        binding.brushView.render()?.let(callback)
    }

    companion object {
        @JvmStatic
        fun handleTouchEvent(view: RemoveBackgroundEditorView, event: MotionEvent) {
            view.binding.brushView.stroke(event)
            if (event.actionMasked == MotionEvent.ACTION_UP) view.onBrushChangeListener?.invoke()
        }
    }
}
