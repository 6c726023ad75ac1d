package app.dialog2

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import fj.ApiCall
import gj.BitmapHandler
import ixvelio.app.magiccut.repository.SubscriptionRepository

/** The app's base view model. */
open class BaseCallHandler(
    val context: Context,
    call: ApiCall,
    bitmapHandler: BitmapHandler,
    open val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {
    /** Sent when the user taps a PRO entry. */
    val proClickEvent = AnalyticsEvent("HOMEPAGE_CLICK_PRO")

    // Every screen starts these collectors. The code names no session, update or config stream
    // beyond what remote config already gives BaseActivity, so they have nothing to collect.
    open suspend fun observeSession(activity: BaseActivity) {}

    open suspend fun observeUpdates(activity: BaseActivity) {}

    open suspend fun observeConfig(activity: BaseActivity) {}

    /** Run by a subclass once its arguments are checked; the code names no set-up for the base. */
    fun init() {}

    class AnalyticsEvent(private val name: String) {
        fun send() = AnalyticsTracker.getInstance().client.logEvent(null, name, Bundle(), false)
    }
}
