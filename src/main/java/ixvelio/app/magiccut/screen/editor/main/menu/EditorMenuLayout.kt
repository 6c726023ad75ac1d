/*
 * Holds a bottom panel whose height follows vertical drags that begin near its top edge, reporting
 * each change through callback. ACTION_DOWN records the start Y, whether the touch began in the
 * handle zone, and clears dragged. ACTION_MOVE sets dragged once movement passes 29 px and then
 * resizes within [minHeight, maxHeight]. ACTION_UP snaps to one of three heights. The three touch
 * fields carry state from one event to the next, so each gesture depends on its DOWN being seen
 * first.
 */
package ixvelio.app.magiccut.screen.editor.main.menu

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.ViewHelpers

class EditorMenuLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Limits are fractions of the full screen height. For a 2400 px screen, maxHeight is 1600,
     * minHeight is 800 and menuHeight is 1200.
     */
    private val maxHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
    private val minHeight = Resources.getSystem().displayMetrics.heightPixels / 3
    val menuHeight = (minHeight + maxHeight) / 2

    private var touchStartY = 0f
    private var startsInHandleArea = false
    /**
     * Reset on every DOWN and set by MOVE, so a tap that moves 29 px or less never resizes the
     * panel.
     */
    private var dragged = false

    /**
     * Receives (current height, new height) before layoutParams is reassigned.
     */
    var callback: ((Int, Int) -> Unit)? = null

    // Dragging is allowed only from the handle area and only while the height can still change in that direction
    fun canDrag(dir: Float) = startsInHandleArea &&
            dragged &&
            dir != 0f &&
            !(dir > 0 && (this.height >= maxHeight)) &&
            !(dir < 0 && (this.height <= minHeight))

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {


        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                startsInHandleArea = ev.y <= ViewHelpers.dpToPx(80f)
                dragged = false
            }
            MotionEvent.ACTION_UP -> {
                // Positive when the finger has moved up since DOWN, which grows the panel.
                val dir = touchStartY - ev.y

                if (canDrag(dir)) {
                    // Snap to the nearest of the three heights in the drag direction
                    val midHeight = (minHeight + maxHeight) / 2
                    // Given canDrag, one of the first four branches always matches. With the
                    // heights above and a height of 1300, an upward drag goes to 1600 and a
                    // downward drag goes to 1200. With a height of 1000, they go to 1200 and 800.
                    val targetHeight = when {
                        dir > 0 && this.height >= midHeight -> maxHeight
                        dir > 0 && this.height < maxHeight -> midHeight
                        dir < 0 && this.height > midHeight -> midHeight
                        dir < 0 && this.height > minHeight -> minHeight
                        else -> midHeight
                    }

                    // The release is intercepted only when the panel snaps.
                    return if (targetHeight != this.height) {
                        callback?.invoke(this.height, targetHeight)
                        layoutParams = layoutParams.apply { height = targetHeight }
                        true
                    } else {
                        false
                    }

                }
                // Without a drag the release is not intercepted, so child views still get their
                // click.
                return false

            }
            MotionEvent.ACTION_MOVE -> {
                val dir = touchStartY - ev.y

                if (dragged.not()) {
                    dragged = Math.abs(dir) > 29f
                }

                if (canDrag(dir)) {

                    // dir is measured from touchStartY, not from the previous MOVE. For a height
                    // of 1550 and dir 100, min(1600, 1650) gives 1600.
                    val newHeight =
                        Math.max(Math.min(maxHeight, this.height + dir.toInt()), minHeight)

                    callback?.invoke(
                        this.height,
                        newHeight
                    )

                    layoutParams = layoutParams.apply { this.height = newHeight }
                }
            }
        }

        // DOWN and MOVE always fall through to the superclass result.
        return super.onInterceptTouchEvent(ev)
    }


}
