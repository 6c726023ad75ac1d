/*
 * Recolors the shadow menu's current shadow when a color is picked from its list or from a custom
 * picker dialog, and ignores picks while the shadow is none. Custom picks also become the list's
 * selected item.
 */
package nj

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import utils.LayerShadowUtils
import ij.ColorPickerDialog
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow

internal class ShadowColorPickerCallbacks(private val shadow: EditorSubMenuShadow) : ColorEpoxyController.Listener {
    override fun onCustomColorClick() {
        if (LayerShadowUtils.isNone(shadow.currentShadow)) {
            return
        }
        val activity = shadow.context as? AppCompatActivity ?: return
        ColorPickerDialog.show(activity.supportFragmentManager, activity) { color ->
            val colorHex = "#$color"
            EditorSubMenuShadow.colorControllerOf(shadow).selectedItem = colorHex
            shadow.applyShadow(shadow.currentShadow.copy(color = Color.parseColor(colorHex)))
        }
    }

    override fun onColorSelected(color: String) {
        if (LayerShadowUtils.isNone(shadow.currentShadow)) return
        shadow.applyShadow(shadow.currentShadow.copy(color = Color.parseColor(color)))
    }
}
