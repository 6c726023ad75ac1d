/*
 * Suspends for delayMillis and then runs action. Cancellation during the delay skips the action.
 */
package app.view

import kotlinx.coroutines.delay

class DelayedInvokeAction(
    val delayMillis: Long,
    val action: () -> Unit
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        action.invoke()
    }
}
