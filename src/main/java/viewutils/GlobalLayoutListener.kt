package viewutils

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] at the first layout of [root], then stops listening. */
class GlobalLayoutListener(private val root: View, private val action: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
