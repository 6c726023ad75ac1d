package ni

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, hops through the default dispatcher and then resumes the caller with the exception.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // Returning COROUTINE_SUSPENDED means the caller always suspends, so the exception never
    // surfaces synchronously from this call.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // Resuming through the intercepted continuation delivers the exception on the caller's
            // own dispatcher.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
