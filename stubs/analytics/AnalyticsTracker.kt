// Stand-in for Firebase Analytics, which is not served here: each event and user property is
// logged through Timber.
package analytics

import android.os.Bundle
import timber.log.Timber

class AnalyticsTracker private constructor() {
    @JvmField
    val client = Client()

    class Client {
        fun logEvent(origin: String?, name: String, params: Bundle, flag: Boolean) =
            Timber.tag("Analytics").i("event %s %s", name, params)

        fun setUserProperty(name: String, value: Any?) =
            Timber.tag("Analytics").i("user property %s=%s", name, value)

        /** Runs an analytics task. */
        fun execute(task: Runnable) = task.run()
    }

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
