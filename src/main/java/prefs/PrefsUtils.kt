/*
 * Gives the app's single private preference store, fetched from the application instance on each
 * call, with thin get and put wrappers over it.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import ixvelio.app.magiccut.IxveLioApplication

/** The app's preferences: one store, "snap_edit". */
object PrefsUtils {
    @JvmStatic
    fun preferences(): SharedPreferences =
        IxveLioApplication.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences() = preferences()

    @JvmStatic
    fun getBoolean(key: String, default: Boolean, prefs: SharedPreferences) = prefs.getBoolean(key, default)

    @JvmStatic
    fun getString(prefs: SharedPreferences, key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * A missing key reads as 0L.
     */
    @JvmStatic
    fun getLong(prefs: SharedPreferences, key: String) = prefs.getLong(key, 0L)

    /**
     * The value comes first here, while putString takes it last; both write through apply, which
     * returns before the disk write is done.
     */
    @JvmStatic
    fun putLong(value: Long, prefs: SharedPreferences, key: String) = prefs.edit().putLong(key, value).apply()
}

typealias PrefsHelper = PrefsUtils
