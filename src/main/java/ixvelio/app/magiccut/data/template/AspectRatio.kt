/*
 * Holds a template's width and height. ratio divides them as floats, so a zero height gives
 * Infinity or NaN rather than an exception.
 */
package ixvelio.app.magiccut.data.template

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AspectRatio(@field:SerializedName("width") val width: Int, @field:SerializedName("height") val height: Int) : Parcelable {
    /** Width over height. */
    val ratio get() = width.toFloat() / height
}
