package ixvelio.app.magiccut.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ixvelio.app.magiccut.data.template.Template

/** A named group of templates on the home screen. */
data class HomeTemplateCategory(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("title_id_name") val titleIdName: String?,
    @field:SerializedName("badge") val badge: String?,
    @field:SerializedName("items") val items: List<Template>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(titleIdName)
        parcel.writeString(badge)
        parcel.writeSerializable(items?.let(::ArrayList))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeTemplateCategory> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = HomeTemplateCategory(
            parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readSerializable() as ArrayList<Template>?,
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeTemplateCategory>(size)
    }
}
