// Stand-in for Firebase Analytics, which is not served here: each event and user property is
// logged through Timber.
package analytics

import android.os.Bundle
import timber.log.Timber

class AnalyticsTracker private constructor() {
    @JvmField
    val proxy = Proxy()

    /** The same client under other names. */
    @JvmField
    val client = proxy

    @JvmField
    val a = proxy

    class Proxy {
        fun logEvent(origin: String?, name: String, params: Bundle, flag: Boolean) =
            Timber.tag("Analytics").i("event %s %s", name, params)

        /** logEvent under its minified name. */
        fun b(origin: String?, name: String, params: Bundle, flag: Boolean) = logEvent(origin, name, params, flag)

        fun setUserProperty(name: String, value: Any?) =
            Timber.tag("Analytics").i("user property %s=%s", name, value)

        /** Runs an analytics task. */
        fun c(task: Runnable) = task.run()
    }

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance() = instance

        /** getInstance under other names. */
        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun getAnalytics() = instance
    }
}
