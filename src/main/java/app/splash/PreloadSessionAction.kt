/*
 * Increments a session counter stored in preferences and stamps the app-open time, doing the
 * preference reads and writes on the IO dispatcher.
 */
package app.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import prefs.PrefsHelper

class PreloadSessionAction {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val count = PrefsHelper.getLong(PrefsHelper.getPreferences(), "SESSION_COUNTER") + 1
            PrefsHelper.putLong(count, PrefsHelper.getPreferences(), "SESSION_COUNTER")
            PrefsHelper.putLong(System.currentTimeMillis(), PrefsHelper.getPreferences(), "OPENED_APP_TIME")
        }
    }
}
