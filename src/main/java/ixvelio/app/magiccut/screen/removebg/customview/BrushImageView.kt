package ixvelio.app.magiccut.screen.removebg.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import java.util.Stack

/**
 * The cut-out drawn fit-centre with its brush strokes: an erase stroke clears the cut-out's pixels
 * where it passes, a restore stroke brings back the original's. The strokes are kept in the
 * image's pixels, on an undo and a redo stack.
 */
class BrushImageView(context: Context) : View(context) {
    /** A stroke in the image's pixels. */
    class Stroke(val erase: Boolean, val radius: Float) : Path()

    var brushRadius = 0f
    var zoom = 1f

    @JvmField
    var undoPaths = Stack<Path>()

    @JvmField
    var redoPaths = Stack<Path>()

    /** Told of both stacks after a change. */
    @JvmField
    var historyListener: ((Stack<Path>, Stack<Path>) -> Any?)? = null

    /** Told of each picture drawn (the cut-out with its strokes). */
    var onRendered: ((Bitmap) -> Unit)? = null

    var erase = true
    var showOriginal = false
        set(value) {
            field = value
            invalidate()
        }

    private var original: Bitmap? = null
    private var cutout: Bitmap? = null
    private var cropRect: Rect? = null
    private var stroke: Stroke? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    init {
        setBackgroundColor(Color.LTGRAY)
        isClickable = true
    }

    /** The original, the cut-out, and where the cut-out lies in the original (null: all of it). */
    fun setImages(original: Bitmap?, cutout: Bitmap?, rect: Rect?) {
        this.original = original
        this.cutout = cutout
        cropRect = rect
        invalidate()
    }

    /** How the image's pixels map onto the view. */
    fun imageMatrix(): Matrix = Matrix().apply {
        val image = cutout ?: return@apply
        setRectToRect(RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
    }

    /** The cut-out with every stroke on the undo stack, and the one being drawn. */
    fun render(): Bitmap? {
        val result = cutout?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val canvas = Canvas(result)
        (undoPaths + listOfNotNull(stroke)).forEach { path ->
            val stroke = path as Stroke
            paint.strokeWidth = stroke.radius * 2
            paint.xfermode = PorterDuffXfermode(if (stroke.erase) PorterDuff.Mode.CLEAR else PorterDuff.Mode.SRC)
            paint.shader = original?.takeUnless { stroke.erase }?.let { source ->
                BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                    setLocalMatrix(Matrix().apply { setTranslate(-(cropRect?.left ?: 0).toFloat(), -(cropRect?.top ?: 0).toFloat()) })
                }
            }
            canvas.drawPath(stroke, paint)
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        val result = render() ?: return
        val shown = if (showOriginal) original ?: result else result
        val matrix = imageMatrix()
        if (shown === original) cropRect?.let { matrix.preTranslate(-it.left.toFloat(), -it.top.toFloat()) }
        canvas.drawBitmap(shown, matrix, null)
        onRendered?.invoke(result)
    }

    /** Draws a stroke with the finger: a new stroke empties the redo stack. */
    @SuppressLint("ClickableViewAccessibility")
    fun stroke(event: MotionEvent) {
        if (cutout == null) return
        val point = floatArrayOf(event.x, event.y).also { Matrix().apply { imageMatrix().invert(this) }.mapPoints(it) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> stroke = Stroke(erase, brushRadius).apply { moveTo(point[0], point[1]) }
            MotionEvent.ACTION_MOVE -> stroke?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP -> stroke?.let {
                it.lineTo(point[0], point[1])
                undoPaths.push(it)
                redoPaths.clear()
                stroke = null
                historyListener?.invoke(undoPaths, redoPaths)
            }
            MotionEvent.ACTION_CANCEL -> stroke = null
        }
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = true
}
