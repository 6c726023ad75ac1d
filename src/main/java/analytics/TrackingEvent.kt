package analytics

import android.os.Bundle

/** An analytics event by its name. */
class TrackingEvent(private val name: String) {
    fun log() = pa.a_2.a().a.b(null, name, Bundle(), false)
}
