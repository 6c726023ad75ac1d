// Stand-in for Firebase Analytics' client, which is not served here: events go to the analytics
// stand-in in stubs/analytics.
package com.google.firebase.analytics

import android.os.Bundle
import analytics.AnalyticsTracker

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) =
        AnalyticsTracker.getInstance().client.logEvent(null, name, params ?: Bundle(), false)

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
