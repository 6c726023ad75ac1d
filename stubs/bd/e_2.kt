// Stand-in for Remote Config's ConfigContainer under its minified name: a set of config values.
package bd

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class e_2(
    @JvmField val configs: JSONObject,
    fetchTime: Date,
    abtExperiments: JSONArray,
    personalizationMetadata: JSONObject,
    templateVersion: Long,
) {
    companion object {
        /** The fetch time given to in-app defaults. */
        @JvmField
        val g = Date(0L)
    }
}
