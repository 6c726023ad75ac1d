/*
 * Stores a drop shadow as an immutable, parcelable offset (deltaCenterX/deltaCenterY) that is read
 * back as a polar pair through distance and direction. copyWithNewDirection and
 * copyWithNewDistance turn an edited pair back into a new offset, leaving the original instance
 * unchanged. All presets share intensity, blur and color and differ only in offset.
 */
package ixvelio.app.magiccut.screen.editor.main.model

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.sqrt

@Keep
@Parcelize
data class LayerShadow(
    val id: String,
    val intensity: Int,
    val blur: Int,
    val color: Int,
    val deltaCenterX: Float,
    val deltaCenterY: Float,
) : Parcelable {
    companion object {
        @JvmField
        val None = LayerShadow("None", 45, 20, Color.BLACK, 0.01F, 0.01F)

        @JvmField
        val Below = LayerShadow("Below", 45, 20, Color.BLACK, 0F, 0.05F)

        @JvmField
        val Right = LayerShadow("Right", 45, 20, Color.BLACK, 0.05F, 0F)

        @JvmField
        val BelowRight = LayerShadow("BelowRight", 45, 20, Color.BLACK, 0.05F, 0.05F)

        @JvmField
        val BelowLeft = LayerShadow("BelowLeft", 45, 20, Color.BLACK, -0.05F, 0.05F)
        private const val DISTANCE_SCALE: Int = 500
    }

    /**
     * The length is floored, so BelowRight's offset of about 0.0707 gives 35, not 35.36, and
     * Below's 0.05 gives 25.
     */
    val distance
        get() = floor(
            sqrt((deltaCenterX * deltaCenterX + deltaCenterY * deltaCenterY).toDouble())
                .toFloat() * DISTANCE_SCALE
        )

    // Angle in degrees between the downward axis and the shadow offset, normalized to [-180, 180]
    val direction: Float
        get() {
            val center = PointF(0f, 0f)
            val target = PointF(0f, distance)
            val current = PointF(deltaCenterX, deltaCenterY)
            // The target lies on the positive y axis, so its atan2 term is 0 and only the offset's
            // angle is subtracted: Right gives -90, BelowLeft 45 and Below 0.
            val angleDeg = Math.toDegrees(
                atan2((target.x - center.x).toDouble(), (target.y - center.y).toDouble()) - atan2(
                    (current.x - center.x).toDouble(), (current.y - center.y).toDouble()
                )
            ).toFloat()

            val a = angleDeg.takeIf { it > 180 }?.minus(360) ?: angleDeg
            val b = a.takeIf { it < -180 }?.plus(360) ?: a
            return floor(b)
        }

    /**
     * Maps a 0..100 percent to 0..255 with truncation: 45 gives 114.
     */
    val intensity255 get() = (intensity * 255f / 100).toInt()

    /**
     * Rotates a point at the floored distance by direction + 180 about the origin: Right's -90 at
     * distance 25 turns (0, -0.05) into (0.05, 0).
     */
    fun copyWithNewDirection(direction: Float): LayerShadow {
        val end = floatArrayOf(0f, (-distance) / DISTANCE_SCALE)
        val m = Matrix()
        val delta = direction + 180
        m.setRotate(delta, 0f, 0f)
        m.mapPoints(end)
        return copy(
            deltaCenterX = end[0],
            deltaCenterY = end[1]
        )
    }

    fun copyWithNewDistance(distance: Float): LayerShadow {
        // Otherwise both offsets scale by the ratio, keeping the direction even for a negative
        // input: Below at 25 set to 50 gets dy 0.1.
        if (distance == 0f) return this
        val tmpDistance: Float = this.distance
        val scale: Float = abs(distance) / tmpDistance

        return copy(
            deltaCenterX = deltaCenterX * scale,
            deltaCenterY = deltaCenterY * scale
        )
    }
}
