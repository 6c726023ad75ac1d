/*
 * Maps the fetch-settings JSON onto a data class in which every field is nullable, and supplies a
 * fallback instance built from named constants.
 */
package ixvelio.app.magiccut.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchConfig(
    @field:SerializedName("fetch_interval_in_hour") val fetchIntervalInHours: Long?,
    @field:SerializedName("fetch_timeout_in_second") val fetchTimeoutInSeconds: Long?,
    @field:SerializedName("jwt_duration_in_min") val jwtDurationInMinutes: Int?,
    @field:SerializedName("request_timeout_in_second") val requestTimeoutInSecond: Long?,
    @field:SerializedName("enable_watermark") val enableWaterMark: Boolean?,
    @field:SerializedName("hide_suggestion_images_after_saved") val hideSuggestionImagesAfterSaved: Int?,
    @field:SerializedName("min_force_update_app_version") val minForceUpdateAppVersion: String?,
    @field:SerializedName("min_suggested_app_version") val minSuggestedAppVersion: String?,
    @field:SerializedName("latest_app_version") val latestAppVersion: String?,
    @field:SerializedName("max_free_download_count") val maxFreeDownloadCount: Int?
) {
    /**
     * Public constants also passed into defaultConfig below.
     */
    companion object {
        const val DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED = 3
        const val DEFAULT_REQUEST_TIMEOUT_IN_SECOND = 15L

        @JvmField
        val defaultConfig = FetchConfig(
            0, 0, 5, DEFAULT_REQUEST_TIMEOUT_IN_SECOND, false,
            DEFAULT_HIDE_SUGGESTION_IMAGES_AFTER_SAVED, "1.0.0", "1.0.0", "1.0.0", 5
        )
    }
}
