package ri

/** Told whether a banner ad loaded. */
interface AdLoadListener {
    fun onAdLoaded()

    fun onAdLoadFailed()
}
