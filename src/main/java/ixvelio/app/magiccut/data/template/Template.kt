package ixvelio.app.magiccut.data.template

import templatedata.LayerData
import java.io.Serializable

/** A design to open in the layer editor: its size, its background and whether it needs a photo. */
data class Template @JvmOverloads constructor(
    val id: String,
    val aspectRatio: AspectRatio,
    val background: LayerData,
    val shouldPickImage: Boolean? = null,
) : Serializable
