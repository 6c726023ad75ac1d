package utils

import android.content.Context
import extensions.isNone
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

object LayerShadowUtils {
    /** The app's string resource called [name], or null when there is none. */
    @JvmStatic
    fun getTitleString(context: Context, name: String?): String? {
        val id = name?.let { context.resources.getIdentifier(it, "string", context.packageName) } ?: 0
        return if (id != 0) context.getString(id) else null
    }

    /** Whether the shadow is None. */
    @JvmStatic
    fun isNone(shadow: LayerShadow): Boolean = shadow.isNone()
}
