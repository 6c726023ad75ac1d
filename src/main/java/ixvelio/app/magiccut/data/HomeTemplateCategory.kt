package ixvelio.app.magiccut.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ixvelio.app.magiccut.data.template.Template
import kotlinx.parcelize.Parcelize

/** A named group of templates on the home screen. */
@Parcelize
data class HomeTemplateCategory(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("title_id_name") val titleIdName: String?,
    @field:SerializedName("badge") val badge: String?,
    @field:SerializedName("items") val items: List<Template>?,
) : Parcelable
