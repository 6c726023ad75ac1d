// Stand-in for the store's billing, which is not rebuilt here: there is no store, so nothing has
// been bought.
package billing

class BillingClient {
    val purchases: List<String>
        get() = emptyList()
}
