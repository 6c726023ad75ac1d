/*
 * Gson-read flag for showing the premium popup; it is null when the key is absent.
 */
package ixvelio.app.magiccut.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionConfig(
    @field:SerializedName("should_show_premium_popup") val shouldShowPremiumPopup: Boolean?,
)
