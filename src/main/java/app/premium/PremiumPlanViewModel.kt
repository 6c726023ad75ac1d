package app.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.billing.Product
import billing.BillingClient
import ixvelio.app.magiccut.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableSharedFlow

/** The premium plans' view model: the store's plans, the chosen one, buying it and restoring. */
class PremiumPlanViewModel(private val billing: BillingClient, private val subscriptionRepository: SubscriptionRepository) : ViewModel() {
    val products = billing.products.map { Product(it.id, it.title, it.price, it.discountPercent) }

    var selected: Product? = null

    /** Whether a restore found a purchase, each time the user restores. */
    val restored = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun buy(activity: Activity) {
        val product = selected ?: return
        billing.launchBillingFlow(activity, product.id)
    }

    fun restorePurchase() {
        restored.tryEmit(subscriptionRepository.isPremium)
    }
}
