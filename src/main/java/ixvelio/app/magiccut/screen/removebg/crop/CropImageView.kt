/*
 * Draws a bitmap scaled to fit and centred, dims everything outside a crop rectangle, and lets the
 * user edit that rectangle by touch. The rectangle is kept in bitmap pixels. fitImage computes the
 * scale and the on-screen image rectangle, and viewCrop converts the crop to view pixels for
 * drawing and hit-testing. A drag that starts near a corner resizes from that corner; one that
 * starts inside moves the whole rectangle. getCropRect returns the result rounded and clamped to
 * the bitmap.
 */
package ixvelio.app.magiccut.screen.removebg.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt

/** Shows a bitmap fit-centred with a crop rectangle dragged by its corners or its middle. */
class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    /**
     * Grab distance around a corner: at density 2, a touch within 48 px of a corner takes it.
     */
    private val touchRadius = 24 * density
    private val handleSize = 10 * density
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val outlinePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * density }
    private val handlePaint = Paint().apply { color = Color.WHITE }

    private var bitmap: Bitmap? = null
    private val crop = RectF() // in bitmap pixels
    private val imageRect = RectF() // where the bitmap is drawn, in view pixels
    private var scale = 1f
    private var mode = NONE // dragged corner (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), MOVE or NONE
    private var lastX = 0f
    private var lastY = 0f

    fun setImageBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        // A new image starts with the crop covering all of it.
        crop.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        fitImage()
        invalidate()
    }

    fun getCropRect(): Rect {
        // With no image an empty Rect is returned.
        val b = bitmap ?: return Rect()
        // Each edge is rounded to the nearest pixel and kept within the bitmap, e.g. a left of
        // 12.6 becomes 13.
        return Rect(
            crop.left.roundToInt().coerceIn(0, b.width), crop.top.roundToInt().coerceIn(0, b.height),
            crop.right.roundToInt().coerceIn(0, b.width), crop.bottom.roundToInt().coerceIn(0, b.height)
        )
    }

    /**
     * setImageBitmap may run while width and height are still 0, which gives a scale of 0 until
     * this refit once the view has a size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fitImage()

    private fun fitImage() {
        val b = bitmap ?: return
        // Example: a 2000x1000 bitmap in a 1000x1000 view gives scale min(0.5, 1) = 0.5, so the
        // image is drawn 1000x500 from y=250 to y=750.
        scale = min(width.toFloat() / b.width, height.toFloat() / b.height)
        val w = b.width * scale
        val h = b.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    /**
     * Scales the crop from bitmap pixels, then shifts it by the drawn image's top-left corner.
     */
    private fun viewCrop() = RectF(
        imageRect.left + crop.left * scale, imageRect.top + crop.top * scale,
        imageRect.left + crop.right * scale, imageRect.top + crop.bottom * scale
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        val img = imageRect
        val c = viewCrop()
        canvas.drawBitmap(b, null, img, bitmapPaint)
        // Four bands dim the image around the crop: full width above and below, then left and
        // right strips only between the crop's top and bottom, so no area is dimmed twice.
        canvas.drawRect(img.left, img.top, img.right, c.top, dimPaint)
        canvas.drawRect(img.left, c.bottom, img.right, img.bottom, dimPaint)
        canvas.drawRect(img.left, c.top, c.left, c.bottom, dimPaint)
        canvas.drawRect(c.right, c.top, img.right, c.bottom, dimPaint)
        canvas.drawRect(c, outlinePaint)
        val half = handleSize / 2
        // Square handles are centred on each corner, in the order top-left, top-right,
        // bottom-right, bottom-left that mode uses.
        for ((x, y) in corners(c)) canvas.drawRect(x - half, y - half, x + half, y + half, handlePaint)
    }

    private fun corners(r: RectF) = listOf(r.left to r.top, r.right to r.top, r.right to r.bottom, r.left to r.bottom)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val b = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val c = viewCrop()
                // Finds the corner nearest the touch; its index is the corner number stored in
                // mode.
                val near = corners(c).withIndex()
                    .minBy { (_, p) -> hypot(p.first - event.x, p.second - event.y) }
                mode = when {
                    // A corner grab wins over moving, so a touch inside the rectangle but near a
                    // corner resizes. A touch outside both returns false, so the gesture is not
                    // taken and the last position is not updated.
                    hypot(near.value.first - event.x, near.value.second - event.y) <= touchRadius -> near.index
                    c.contains(event.x, event.y) -> MOVE
                    else -> return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Finger travel since the last event, in bitmap pixels: 30 view px at scale 0.5 is
                // 60 bitmap px.
                val dx = (event.x - lastX) / scale
                val dy = (event.y - lastY) / scale
                val bw = b.width.toFloat()
                val bh = b.height.toFloat()
                // Smallest crop side: a tenth of the bitmap's shorter side and at least 1 px; a
                // 2000x1000 bitmap gives 100.
                val minSize = maxOf(1f, min(bw, bh) / 10)
                when (mode) {
                    // The shift is clamped so the rectangle stays inside the bitmap: with right at
                    // 1950 of 2000, a dx of 80 moves it only 50.
                    MOVE -> crop.offset(
                        dx.coerceAtMost(bw - crop.right).coerceAtLeast(-crop.left),
                        dy.coerceAtMost(bh - crop.bottom).coerceAtLeast(-crop.top)
                    )
                    NONE -> return false
                    else -> {
                        // Corners 0 and 3 move the left edge and 1 and 2 the right. Each edge
                        // stops minSize short of the opposite edge and at the bitmap's border.
                        if (mode == 0 || mode == 3) crop.left = (crop.left + dx).coerceAtMost(crop.right - minSize).coerceAtLeast(0f)
                        else crop.right = (crop.right + dx).coerceAtLeast(crop.left + minSize).coerceAtMost(bw)
                        // Corners 0 and 1 move the top edge and 2 and 3 the bottom, with the same
                        // limits.
                        if (mode < 2) crop.top = (crop.top + dy).coerceAtMost(crop.bottom - minSize).coerceAtLeast(0f)
                        else crop.bottom = (crop.bottom + dy).coerceAtLeast(crop.top + minSize).coerceAtMost(bh)
                    }
                }
                invalidate()
            }
            // Clearing the grab makes later move events without a new down return false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mode = NONE
        }
        // The position is recorded for every handled event, including the down, so the first move
        // is measured from where the finger landed.
        lastX = event.x
        lastY = event.y
        return true
    }

    private companion object {
        const val NONE = -1
        const val MOVE = 4
    }
}
