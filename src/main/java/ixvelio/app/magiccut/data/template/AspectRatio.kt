package ixvelio.app.magiccut.data.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AspectRatio(@field:SerializedName("width") val width: Int, @field:SerializedName("height") val height: Int) : Serializable {
    /** Width over height. */
    val ratio get() = width.toFloat() / height
}
