package preference

import com.google.gson.Gson
import prefs.PrefsUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value kept as JSON in the app's preferences under [key]; [default] until one is stored. */
class ViewPreference<T : Any>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        PrefsUtils.preferences().getString(key, null)?.let { Gson().fromJson(it, default.javaClass) } ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        PrefsUtils.preferences().edit().putString(key, Gson().toJson(value)).apply()
}
