// kotlinx.coroutines' launch with its default arguments (g) and runBlocking (h), under its minified
// name: a null context is the scope's own, start 0 is DEFAULT, and the mask tells which arguments
// were left to default.
package kotlinx.coroutines

import kotlin.coroutines.EmptyCoroutineContext

object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.values()[start], block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
}
