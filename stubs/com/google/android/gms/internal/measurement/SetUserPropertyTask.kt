// Analytics' "set user property" task, run by the stand-in client in stubs/analytics.
package com.google.android.gms.internal.measurement

import analytics.AnalyticsTracker

class SetUserPropertyTask(
    private val client: AnalyticsTracker.Client,
    origin: String?,
    private val name: String,
    private val value: Any?,
    flag: Boolean,
) : Runnable {
    override fun run() = client.setUserProperty(name, value)
}
