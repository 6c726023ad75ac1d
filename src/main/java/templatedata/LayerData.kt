package templatedata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ixvelio.app.magiccut.data.template.Image
import ixvelio.app.magiccut.data.template.Position
import kotlinx.parcelize.Parcelize

/** A layer's content: an image, or a colour such as "#ffffff"; an image may be placed and named. */
@Parcelize
data class LayerData @JvmOverloads constructor(
    @field:SerializedName("image") val image: Image?,
    @field:SerializedName("color") val color: String?,
    @field:SerializedName("position") val position: Position? = null,
    @field:SerializedName("label") val label: String? = null,
) : Parcelable
