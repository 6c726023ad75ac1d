package ixvelio.app.magiccut.customview

import android.app.Activity

/** Once the screen is laid out: the snack fades in, and goes away by itself after three seconds. */
class SnackAnimationListener(private val controller: DismissController, @Suppress("unused") private val activity: Activity) : () -> Unit {
    override fun invoke() {
        controller.snackMessageView.startAnimation(controller.fadeInAnimation)
        controller.dismissLater(3000L)
    }
}
