/*
 * Adapts the INT_GoHome interstitial request, with false as its second argument, into a suspend
 * function of CoroutineScope that ignores the scope.
 */
package app.dialog2

import ads.FeatureFlags
import kotlinx.coroutines.CoroutineScope

class GoHomeAdRoutine : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    FeatureFlags.showInterstitialAd("INT_GoHome", false)
  }
}
