package templatedata

import java.io.Serializable

/** A layer's content: an image path, or a colour such as "#ffffff". */
data class LayerData(val image: String?, val color: String?) : Serializable
