package views

import android.view.View
import extensions.lifecycleScope

/** The coroutine scope of the screen that shows this view. */
val View.viewScope get() = lifecycleScope
