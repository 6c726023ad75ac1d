/*
 * Reads the app's settings from remote config and parses the JSON values with Gson into typed
 * objects. fetchConfig fetches and activates the remote values, then publishes the subscription
 * settings through a state flow. The other getters read whatever values are active when they are
 * called and parse them again on every call, since nothing is cached. Each JSON getter falls back
 * to a default or an empty list when its key is blank.
 */
package core

import ixvelio.app.magiccut.data.EditorConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ixvelio.app.magiccut.data.FetchConfig
import ixvelio.app.magiccut.data.HomeService
import ixvelio.app.magiccut.data.SubscriptionConfig
import ixvelio.app.magiccut.data.VersionConfig
import ixvelio.app.magiccut.data.template.Template
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

/** The app's settings from remote config (its in-app defaults are res/xml/remote_config_defaults.xml). */
class AppConfigs {
    companion object {
        /**
         * Stays null until fetchConfig has finished, so collectors see the subscription settings
         * only after that first successful fetch.
         */
        val subscriptionConfig = MutableStateFlow<SubscriptionConfig?>(null)

        suspend fun fetchConfig() {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Waits for fetch and activation before reading, so the string read next is the
            // freshly activated value. If the task fails, await throws out of fetchConfig and the
            // flow keeps its old value.
            remoteConfig.fetchAndActivate().await()
            subscriptionConfig.value =
                Gson().fromJson(remoteConfig.getString("subscription_config"), SubscriptionConfig::class.java)
        }

        fun isAdsEnabled() = FirebaseRemoteConfig.getInstance().getBoolean("is_ads_enabled")

        @JvmStatic
        fun getVersionConfig(): VersionConfig? = read("version_config", VersionConfig::class.java)

        /**
         * Falls back to FetchConfig.defaultConfig when the key is blank or Gson yields null.
         */
        @JvmStatic
        fun getAppConfig(): FetchConfig = read("app_config", FetchConfig::class.java) ?: FetchConfig.defaultConfig

        /** The layer editor's settings (outline cache, initial loading time). */
        val editorConfig: EditorConfig
            get() = read("editor_config", EditorConfig::class.java) ?: EditorConfig()

        /** The services the home screen lists. */
        @JvmStatic
        fun getItems(): List<HomeService> =
            read("home_services", object : TypeToken<List<HomeService>>() {}.type) ?: emptyList()

        /** The resize screen's size presets. */
        @JvmStatic
        fun getResizeTemplates(): List<Template> =
            read("resize_templates", object : TypeToken<List<Template>>() {}.type) ?: emptyList()

        /**
         * Treats a blank string as absent, so read returns null and the caller's fallback applies.
         * For example, "  " gives null without parsing, while malformed JSON still throws from
         * Gson.
         */
        private fun <T> read(key: String, type: java.lang.reflect.Type): T? =
            FirebaseRemoteConfig.getInstance().getString(key).takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, type) }
    }
}
