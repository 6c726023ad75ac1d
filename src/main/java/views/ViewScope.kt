package views

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of the screen that shows this view. */
val View.viewScope get() = ViewTreeLifecycleOwner.get(this)!!.lifecycleScope
