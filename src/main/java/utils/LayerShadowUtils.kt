package utils

import android.content.Context

object LayerShadowUtils {
    /** The app's string resource called [name], or null when there is none. */
    @JvmStatic
    fun getTitleString(context: Context, name: String?): String? {
        val id = name?.let { context.resources.getIdentifier(it, "string", context.packageName) } ?: 0
        return if (id != 0) context.getString(id) else null
    }
}
