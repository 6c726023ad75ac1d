package templatedata

import com.google.gson.annotations.SerializedName
import ixvelio.app.magiccut.data.template.Image
import java.io.Serializable

/** A layer's content: an image, or a colour such as "#ffffff". */
data class LayerData(
    @field:SerializedName("image") val image: Image?,
    @field:SerializedName("color") val color: String?,
) : Serializable
