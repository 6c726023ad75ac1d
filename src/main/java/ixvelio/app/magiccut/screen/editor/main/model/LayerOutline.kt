/*
 * Immutable, parcelable outline settings (id, size, blur, color) with two shared presets.
 */
package ixvelio.app.magiccut.screen.editor.main.model

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class LayerOutline(
    val id: String,
    val size: Int,
    val blur: Int,
    val color: Int,
) : Parcelable {
    val outlineSize get() = size

    companion object {
        /**
         * Kotlin reads the hex literal as a Long, so toInt() turns it into the signed Int color.
         */
        @JvmField
        val None = LayerOutline("None", 30, 0, 0xFFFFFFFF.toInt())

        @JvmField
        val Default = LayerOutline("Default_Image", 25, 0, 0xFFFFFFFF.toInt())
    }
}
