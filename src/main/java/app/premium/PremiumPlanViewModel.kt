package app.premium

import androidx.lifecycle.ViewModel

/** The premium plans' view model. */
class PremiumPlanViewModel : ViewModel() {
    fun restorePurchase() {}
}
