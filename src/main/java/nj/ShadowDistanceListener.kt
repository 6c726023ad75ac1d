package nj

import com.google.android.material.slider.Slider
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow

/** The distance slider: a user's drag moves the shadow that far, keeping its direction. */
class ShadowDistanceListener(private val shadow: EditorSubMenuShadow) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            shadow.applyShadow(shadow.currentShadow.copyWithNewDistance(value))
        }
    }
}
