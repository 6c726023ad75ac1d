package flows

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow

/** Hands each value to [collector] while [owner] is resumed. */
fun <T> StateFlow<T>.collectWhileResumed(owner: LifecycleOwner, collector: (T) -> Any?) {
    owner.lifecycleScope.launchWhenResumed { collect { collector(it) } }
}
