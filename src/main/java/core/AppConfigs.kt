package core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ixvelio.app.magiccut.data.SubscriptionConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

/** The app's settings from remote config (its in-app defaults are res/xml/remote_config_defaults.xml). */
object AppConfigs {
    val subscriptionConfig = MutableStateFlow<SubscriptionConfig?>(null)

    suspend fun fetchConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().await()
        subscriptionConfig.value =
            Gson().fromJson(remoteConfig.getString("subscription_config"), SubscriptionConfig::class.java)
    }

    fun isAdsEnabled() = FirebaseRemoteConfig.getInstance().getBoolean("is_ads_enabled")
}
