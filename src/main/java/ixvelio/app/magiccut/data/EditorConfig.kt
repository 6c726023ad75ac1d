/*
 * Holds editor tuning values read from JSON, and its getters clamp each value into a fixed range.
 */
package ixvelio.app.magiccut.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditorConfig(
    @field:SerializedName("outline_cache_interval") val outlineCacheInterval: Int? = 5,
    @field:SerializedName("outline_cross_round") val outlineCrossRound: Float? = 0.5f,
    @field:SerializedName("initial_loading_time") val initialLoadingTime: Int? = 50,
) {
    fun getEditorInitialLoadingTime(): Long {
        val raw = initialLoadingTime ?: 50
        // A null value falls back to 50 and is then clamped to 20..200, so 10 gives 20 and 300
        // gives 200.
        val coerced = maxOf(20, raw).coerceAtMost(200)
        return coerced.toLong()
    }

    fun getFormattedOutlineCacheInterval(): Int {
        val raw = outlineCacheInterval ?: 5
        // The range is 5..50, and null gives 5.
        return maxOf(5, raw).coerceAtMost(50)
    }

    fun getFormattedOutlineCrossRound(): Float {
        val raw = outlineCrossRound ?: 0.5f
        // The range is 0.4..0.8, so 0.3 becomes 0.4.
        return maxOf(0.4f, raw).coerceAtMost(0.8f)
    }
}
