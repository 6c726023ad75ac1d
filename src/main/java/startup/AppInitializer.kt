package startup

import timber.log.Timber

/** Start-up work that runs once the app's modules are ready. */
class AppInitializer {
    fun initialize() = Timber.i("App started")
}
