// Stand-in for the ads SDK (ad mediation), which is not rebuilt here: it starts at once and never
// has an ad to show.
package ads

import android.app.Activity
import android.view.ViewGroup
import ri.AdLoadListener
import timber.log.Timber

object FeatureFlags {
    suspend fun initialize(activity: Activity) = Timber.i("Ads: started (stand-in, no ads)")

    suspend fun loadOpenAds() = Timber.i("Ads: no open ad (stand-in)")

    /** Never has a banner for [container]: the load fails. */
    fun loadBanner(activity: Activity, container: ViewGroup, listener: AdLoadListener) {
        Timber.i("Ads: no banner (stand-in)")
        listener.onAdLoadFailed()
    }

    /** The remote feature switches: none is fetched, so each keeps its default; only a test sets one. */
    val switches = HashMap<String, Boolean>()

    /** A feature's switch, or its [default] when it has none. */
    suspend fun isFeatureEnabled(key: String, default: Boolean) = switches[key] ?: default

    /** Never has an interstitial to show. */
    suspend fun showInterstitialAd(placement: String, force: Boolean): Boolean {
        Timber.i("Ads: no interstitial for %s (stand-in)", placement)
        return false
    }
}
