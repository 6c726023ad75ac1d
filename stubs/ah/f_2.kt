// The lifecycle coroutine scope (lifecycleScope and launchWhenStarted) under minified names.
package ah

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class f_2 private constructor(private val owner: LifecycleOwner) {
    fun i(block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launchWhenStarted(block)

    companion object {
        @JvmStatic
        fun g(owner: LifecycleOwner) = f_2(owner)
    }
}
