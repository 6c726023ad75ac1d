/*
 * Gson-mapped payload holding a nullable list of photo backgrounds.
 */
package ixvelio.app.magiccut.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BackgroundResponse(
    @field:SerializedName("backgrounds") val backgrounds: List<PhotoBackground>?
)
