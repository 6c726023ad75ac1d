package ixvelio.app.magiccut.data.template

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import templatedata.LayerData
import kotlinx.parcelize.Parcelize

/** A design to open in the layer editor: its size, background and layers (concepts). */
@Parcelize
data class Template @JvmOverloads constructor(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("aspect_ratio") val aspectRatio: AspectRatio,
    @field:SerializedName("background") val background: LayerData,
    @field:SerializedName("should_pick_image") val shouldPickImage: Boolean? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("title_id_name") val titleIdName: String? = null,
    @field:SerializedName("pro_icon") val proIcon: Boolean? = null,
    @field:SerializedName("thumbnail") val thumbnail: String? = null,
    @field:SerializedName("concepts") val concepts: List<Concept> = emptyList(),
) : Parcelable {
    /** The thumbnail's address for a view [width] pixels wide. */
    fun getOptimizeThumbnailUrl(width: Int): String? = thumbnail?.let { optimizedPath(it, width) }
}

/** An image or text layer of a template, placed by [position]. */
@Parcelize
data class Concept @JvmOverloads constructor(
    @field:SerializedName("image") val image: Image? = null,
    @field:SerializedName("text") val text: Text? = null,
    @field:SerializedName("position") val position: Position,
    @field:SerializedName("label") val label: String? = null,
) : Parcelable

/** An image of [width] x [height] pixels at [path]. */
@Parcelize
data class Image(
    @field:SerializedName("path") val path: String,
    @field:SerializedName("width") val width: Int,
    @field:SerializedName("height") val height: Int,
) : Parcelable {
    /** The image's address for a view [width] pixels wide; its own address without a width. */
    @JvmOverloads
    fun getOptimizePath(width: Int? = null): String? = if (width == null) path else optimizedPath(path, width)
}

/** Where a concept sits: its centre as a fraction of the template's size, its rotation and scale. */
@Parcelize
data class Position(
    @field:SerializedName("rotation") val rotation: Float,
    @field:SerializedName("scale") val scale: Float,
    @field:SerializedName("center") val center: Center,
) : Parcelable

@Parcelize
data class Center(@field:SerializedName("x") val x: Float, @field:SerializedName("y") val y: Float) : Parcelable

/** A text layer: its content, style and width in template pixels. */
@Parcelize
data class Text(
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("width") val width: Int,
    @field:SerializedName("font") val font: Font? = null,
    @field:SerializedName("font_size") val fontSize: Float? = null,
    @field:SerializedName("foreground_color") val foregroundColor: String? = null,
    @field:SerializedName("background_color") val backgroundColor: String? = null,
    @field:SerializedName("alignment") val alignment: String? = null,
    @field:SerializedName("all_caps") val allCaps: Boolean? = null,
    @field:SerializedName("character_spacing") val characterSpacing: Float? = null,
) : Parcelable

@Parcelize
data class Font(
    @field:SerializedName("family_name") val familyName: String?,
    @field:SerializedName("variant") val variant: String?,
) : Parcelable

/** Asks the server for the image scaled to [width] pixels. */
private fun optimizedPath(path: String, width: Int) = "$path?w=$width"
