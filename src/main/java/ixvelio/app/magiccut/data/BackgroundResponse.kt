package ixvelio.app.magiccut.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * backgrounds is nullable, so a response may carry no list.
 */
@Keep
data class BackgroundResponse(
    @field:b_2("backgrounds") val backgrounds: List<PhotoBackground>?
)
