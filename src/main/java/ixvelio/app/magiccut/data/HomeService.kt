package ixvelio.app.magiccut.data

import com.google.gson.annotations.SerializedName

/** One entry of the home screen's services list. */
data class HomeService(@field:SerializedName("id") val id: String, @field:SerializedName("title") val title: String)
