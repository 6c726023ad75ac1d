/*
 * Splash view model that exposes loading and navigation state as flows and wraps ad setup in time
 * limits so the splash cannot wait indefinitely. LoadDataAction calls initAds and then loadOpenAd.
 * Both return at once when ads are disabled in AppConfigs.
 */
package app.splash

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import ads.FeatureFlags

import analytics.AnalyticsTracker

import fj.ApiCall as CallService

import core.AppConfigs
import gj.BitmapHandler as BitmapBridge

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay

import logging.AppLogger

import ixvelio.app.magiccut.repository.SubscriptionRepository

import app.dialog2.BaseCallHandler

class SplashScreenViewModel(
    context: Context,
    call: CallService,
    bitmapHandler: BitmapBridge,
    subscriptionRepository: SubscriptionRepository
) : BaseCallHandler(context, call, bitmapHandler, subscriptionRepository) {
    /**
     * Starts true so the splash shows loading before any action runs. LoadDataAction sets it to
     * false when it finishes.
     */
    val isLoading = MutableStateFlow(true)
    /**
     * Stays null until loading finishes and a destination is chosen.
     */
    val destination = MutableStateFlow<Destination?>(null)

    suspend fun initAds(activity: Activity) {
        if (AppConfigs.isAdsEnabled().not()) return

        // A null result, including one caused by the thirty-second timeout, is recorded as an
        // exception rather than thrown, so the splash carries on.
        withTimeoutOrNull(30_000L) {
            FeatureFlags.initialize(activity)
        } ?: AppLogger.recordException(Throwable("Cannot init ads sdk"))
    }

    suspend fun loadOpenAd() {
        if (AppConfigs.isAdsEnabled().not()) return

        // When the premium popup is due, the open ad loads in viewModelScope without blocking, and
        // the splash waits a fixed two seconds instead.
        if (AppConfigs.subscriptionConfig.value?.shouldShowPremiumPopup == true) {
            // The ad keeps loading in the background; the splash only waits briefly.
            viewModelScope.launch {
                FeatureFlags.loadOpenAds()
            }
            delay(2_000L)
            return
        }

        // The logged load_time includes a timed-out load, so a value of about 30000 ms means the
        // cap was hit.
        val start = System.currentTimeMillis()
        withTimeoutOrNull(30_000L) {
            FeatureFlags.loadOpenAds()
        }
        AnalyticsTracker.getInstance().client.logEvent(
            null,
            "OPEN_ADS_LOAD_TIME",
            bundleOf("load_time" to (System.currentTimeMillis() - start)),
            false
        )
    }

    enum class Destination {
        MAIN,
        PREMIUM,
    }
}
