/*
 * Copies the slider value, truncated to an Int, into the current shadow's intensity, but only for
 * user-made changes, then applies it.
 */
package nj

import com.google.android.material.slider.Slider
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow

internal class ShadowWidthSliderListener(private val shadow: EditorSubMenuShadow) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            shadow.applyShadow(shadow.currentShadow.copy(intensity = value.toInt()))
        }
    }
}
