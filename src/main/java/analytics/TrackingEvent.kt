package analytics

import android.os.Bundle

/** An analytics event by its name. */
class TrackingEvent(private val name: String) {
    fun log() = AnalyticsTracker.getInstance().client.logEvent(null, name, Bundle(), false)
}
