// Firebase Analytics' entry point under its minified name: `a` is the client of the stand-in in
// stubs/analytics.
package pa

import analytics.AnalyticsTracker

class a_2 private constructor() {
    @JvmField
    val a = AnalyticsTracker.getInstance().proxy

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a() = instance
    }
}
