/*
 * Runs the splash loading sequence: it marks loading, fetches remote config for at most five
 * seconds, sets up ads and the open ad, then clears loading and routes to MAIN.
 */
package app.splash

import android.app.Activity

import core.AppConfigs

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class LoadDataAction(
    val viewModel: SplashScreenViewModel,
    val activity: Activity
) {
    suspend operator fun invoke() {
        viewModel.isLoading.update { true }
        // A timeout yields null and is ignored, so the steps below still run after five seconds.
        withTimeoutOrNull(5_000L) {
            AppConfigs.fetchConfig()
        }
        viewModel.initAds(activity)
        viewModel.loadOpenAd()
        viewModel.isLoading.update { false }
        viewModel.destination.update { SplashScreenViewModel.Destination.MAIN }
    }
}
