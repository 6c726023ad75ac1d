package app.dialog2

import ads.FeatureFlags

class GoHomeAdRoutine {
  /**
   * Each call asks for the INT_GoHome interstitial; nothing is remembered here.
   */
  suspend fun run() {
    FeatureFlags.showInterstitialAd("INT_GoHome", false)
  }
}
