@file:JvmName("ViewExtensions")

package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of the lifecycle that hosts this view: its tree's owner, else its activity. */
val View.lifecycleScope
    get() = (ViewTreeLifecycleOwner.get(this) ?: context as LifecycleOwner).lifecycleScope
