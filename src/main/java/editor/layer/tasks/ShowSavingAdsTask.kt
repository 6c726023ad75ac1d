/*
 * Either runs the confirmation callback at once or shows a warning snack message over the
 * activity's window. For the message, it fills a config and wraps it in a DismissController. The
 * SnackMessageView takes its icon, message and colour from that controller. The view is added to
 * the window's decor view, and its animation is started from a global layout listener. Only the
 * launch event is logged here; the auto-dismiss and tap-close events are left on the config.
 */
package editor.layer.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import ads.FeatureFlags
import analytics.TrackingEvent
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.DismissAction
import ixvelio.app.magiccut.customview.DismissController
import ixvelio.app.magiccut.customview.SnackAnimationListener
import ixvelio.app.magiccut.customview.SnackMessageView
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import viewutils.GlobalLayoutListener

class ShowSavingAdsTask(private val onConfirmed: () -> Unit, private val activity: LayerEditorActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // When the flag check passes, no message is shown; otherwise this task never calls
        // onConfirmed.
        if (FeatureFlags.isFeatureEnabled("INT_Save_Layer", true)) {
            onConfirmed()
        } else {
            val config = DismissController.SnackMessageConfig()
            config.color = 2
            config.message = activity.getString(R.string.toast_not_watch_ads)
            config.icon = R.drawable.ic_warning
            config.launchEvent = TrackingEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            config.autoDismissEvent = TrackingEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            config.tapCloseEvent = TrackingEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            val controller = DismissController(config)
            // The view is assigned before its setters run. Close presses are routed to
            // DismissAction on the same controller.
            controller.snackMessageView = SnackMessageView(activity)
            controller.snackMessageView.setIcon(controller.icon)
            controller.snackMessageView.setMessage(controller.message)
            controller.snackMessageView.setColor(controller.color)
            controller.snackMessageView.setOnClosePressedListener(DismissAction(controller) as () -> Unit)
            val rootView = activity.window?.let { it.decorView as ViewGroup }
            // With no window there is nowhere to attach the view, so nothing is shown and no
            // launch event is logged.
            if (rootView != null) {
                controller.rootView = rootView
                controller.fadeOutAnimation =
                    AnimationUtils.loadAnimation(activity, androidx.appcompat.R.anim.abc_fade_out)
                val fadeInAnimation = AnimationUtils.loadAnimation(activity, androidx.appcompat.R.anim.abc_fade_in)
                controller.fadeInAnimation = fadeInAnimation
                // The duration is set on the same Animation object that the controller holds, so
                // the controller's fade-in lasts 100 ms.
                fadeInAnimation.duration = 100L
                controller.rootView.addView(controller.snackMessageView)
                val root = controller.rootView
                // Starts the snack animation once the root view has been laid out
                root.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(root, SnackAnimationListener(controller, activity))
                )
                controller.launchEvent?.log()
            }
        }
    }
}
