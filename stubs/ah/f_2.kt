// The lifecycle coroutine scope (lifecycleScope itself, launchWhenStarted and launchWhenResumed) under
// minified names. h runs a compiled suspend lambda that has no suspension point.
package ah

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class f_2 private constructor(private val owner: LifecycleOwner) : CoroutineScope by owner.lifecycleScope {
    fun i(block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launchWhenStarted(block)

    fun h(block: Function2<CoroutineScope, Any?, Any?>): Job = owner.lifecycleScope.launchWhenResumed { block.invoke(this, null) }

    companion object {
        @JvmStatic
        fun g(owner: LifecycleOwner) = f_2(owner)
    }
}
