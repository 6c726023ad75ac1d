package ixvelio.app.magiccut.repository

import billing.BillingClient

/** The user's subscription, as the store's billing reports it. */
class SubscriptionRepository(private val billing: BillingClient) {
    val isPremium: Boolean
        get() = billing.purchases.isNotEmpty()
}
