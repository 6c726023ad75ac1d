// Stand-in for Firebase Remote Config, which is not served here. It holds the in-app defaults;
// with no Firebase project to fetch from, a fetch activates nothing new and the app reads the
// defaults.
package com.google.firebase.remoteconfig

import android.content.Context
import bd.ConfigContainer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(@JvmField val context: Context) {
    /** The defaults cache. */
    @JvmField
    val defaultConfigsCache = ConfigCacheClient()

    class ConfigCacheClient {
        internal var configs = JSONObject()

        fun put(container: ConfigContainer): Task<ConfigContainer> {
            configs = container.configs
            return Tasks.forResult(container)
        }
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaultConfigsCache.configs.optString(key)

    fun getBoolean(key: String) = getString(key).toBoolean()

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance?.takeIf { it.context === ja.FirebaseAppStart.context } ?: FirebaseRemoteConfig(ja.FirebaseAppStart.context).also { instance = it }
    }
}
