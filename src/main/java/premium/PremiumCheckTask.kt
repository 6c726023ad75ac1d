package premium

import ixvelio.app.magiccut.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/** Whether the user may save without the save options: whether the subscription is paid. */
class PremiumCheckTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) =
        KoinJavaComponent.get<SubscriptionRepository>(SubscriptionRepository::class.java).isPremium
}
