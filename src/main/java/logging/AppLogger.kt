/*
 * Logs a throwable at error level through Timber, reaching every planted tree.
 */
package logging

import timber.log.Timber

object AppLogger {
    fun recordException(throwable: Throwable) = Timber.e(throwable)
}
