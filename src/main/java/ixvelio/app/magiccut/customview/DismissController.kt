package ixvelio.app.magiccut.customview

import android.view.ViewGroup
import android.view.animation.Animation
import analytics.TrackingEvent
import ixvelio.app.magiccut.R

/** Shows a snack message on the screen's root, and takes it away (closed, or after a while), logging each. */
class DismissController(private val config: SnackMessageConfig) {
    /** What the snack shows: [color] 1 is information, 2 a warning; and the events it logs. */
    class SnackMessageConfig {
        var color = 1
        var message: CharSequence = ""
        var icon = 0
        var launchEvent: TrackingEvent? = null
        var autoDismissEvent: TrackingEvent? = null
        var tapCloseEvent: TrackingEvent? = null
    }

    lateinit var snackMessageView: SnackMessageView
    lateinit var rootView: ViewGroup
    lateinit var fadeInAnimation: Animation
    lateinit var fadeOutAnimation: Animation

    /** The event of the way the snack went away (closed by a tap unless it timed out). */
    @JvmField
    var currentAction: TrackingEvent? = config.tapCloseEvent

    val icon get() = config.icon
    val message get() = config.message
    val color get() = if (config.color == 2) R.color.snack_warning else R.color.snack_info
    val launchEvent get() = config.launchEvent

    fun dismiss() {
        if (snackMessageView.parent == null) return
        snackMessageView.startAnimation(fadeOutAnimation)
        rootView.removeView(snackMessageView)
    }

    /** Dismisses the snack after [delayMillis], as its time-out. */
    fun dismissLater(delayMillis: Long) = snackMessageView.postDelayed({
        if (snackMessageView.parent != null) {
            currentAction = config.autoDismissEvent
            dismiss()
            currentAction?.log()
        }
    }, delayMillis)
}
