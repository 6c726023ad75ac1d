// Stand-in for the store's billing, which is not rebuilt here: there is no store, so nothing has
// been bought. It lists the app's plans as a store would; buying one opens no store and completes
// no purchase.
package billing

import android.app.Activity
import timber.log.Timber

class BillingClient {
    /** A plan as the store lists it: its price as shown and the discount of its offer, in percent. */
    class ProductDetails(val id: String, val title: String, val price: String, val discountPercent: Int)

    val products = listOf(
        ProductDetails("pro_weekly", "Weekly", "$2.99", 0),
        ProductDetails("pro_yearly", "Yearly", "$29.99", 80),
    )

    /** The plans bought, as the store reports them: none, as there is no store; only a test adds one. */
    val purchases = mutableListOf<String>()

    /** Starts buying [productId]; without a store the flow ends at once with nothing bought. */
    fun launchBillingFlow(activity: Activity, productId: String) {
        Timber.i("Billing flow for %s: no store, nothing bought (stand-in)", productId)
    }
}
