/*
 * Gives callers the application instance as their context through one static call.
 */
package appcontext

import ixvelio.app.magiccut.IxveLioApplication

/** The application's context. */
object AppContextHolder {
    @JvmStatic
    fun getContext() = IxveLioApplication.getInstance()
}
