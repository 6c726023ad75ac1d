package premium

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the user may save without the save options; the save issue brings the subscription check. */
class PremiumCheckTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) = false
}
