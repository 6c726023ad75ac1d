package ixvelio.app.magiccut.data

import com.google.gson.annotations.SerializedName

/** The update prompt that remote config asks for. */
data class VersionConfig(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("url") val url: String,
    @field:SerializedName("is_force_update") val isForceUpdate: Boolean?,
    @field:SerializedName("is_new_update") val isNewUpdate: Boolean?,
)
