// Stand-in for Remote Config's ConfigContainer: a set of config values.
package bd

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class ConfigContainer(
    @JvmField val configs: JSONObject,
    fetchTime: Date,
    abtExperiments: JSONArray,
    personalizationMetadata: JSONObject,
    templateVersion: Long,
) {
    companion object {
        /** The fetch time given to in-app defaults. */
        @JvmField
        val DEFAULTS_FETCH_TIME = Date(0L)
    }
}
