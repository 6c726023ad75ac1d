/*
 * Builds a 20-millisecond one-shot vibration at the device's default amplitude.
 */
package haptics

import android.os.VibrationEffect

object HapticEffects {
    /** A short tick. */
    @JvmStatic
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE)
}
