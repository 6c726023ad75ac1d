/*
 * A round dial drawn as a circle with a knob on its rim. A touch anywhere on the view sets the
 * angle to the touch's bearing from the centre and reports it.
 */
package ixvelio.app.magiccut.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin

/**
 * A dial for a shadow's direction in degrees, 0 pointing down and -90 to the right, as
 * LayerShadow.direction counts them. Dragging the knob reports each new value to the listeners.
 */
class DirectionSliderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val onDirectionChangeListeners = mutableListOf<(Float) -> Unit>()

    var value = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.GRAY
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }

    override fun onDraw(canvas: Canvas) {
        // The rim sits four stroke widths inside the view, so the knob, whose radius is four
        // stroke widths, fits.
        val radius = min(width, height) / 2f - paint.strokeWidth * 4
        val angle = Math.toRadians(-value.toDouble())
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.style = Paint.Style.FILL
        // Value 0 puts the knob straight below the centre (sin 0 = 0, cos 0 = 1), and -90 puts it
        // to the right.
        canvas.drawCircle(width / 2f + radius * sin(angle).toFloat(), height / 2f + radius * cos(angle).toFloat(), paint.strokeWidth * 4, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Stops a scrolling parent from taking over the drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        // atan2(dx, dy) measures from straight down toward the right, so a touch right of centre
        // gives 90 and a value of -90. Values are whole degrees from -180 to 179.
        value = floor(-Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (event.y - height / 2f).toDouble())).toFloat())
        onDirectionChangeListeners.forEach { it(value) }
        return true
    }
}
