// Analytics' "set user property" task under its minified name, run by the stand-in client in
// stubs/analytics.
package com.google.android.gms.internal.measurement

import analytics.AnalyticsTracker

class b2_2(
    private val client: AnalyticsTracker.Proxy,
    origin: String?,
    private val name: String,
    private val value: Any?,
    flag: Boolean,
) : Runnable {
    override fun run() = client.setUserProperty(name, value)
}
