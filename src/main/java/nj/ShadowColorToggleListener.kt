/*
 * Handles the shadow on/off switch, moving between the remembered default shadow and none via
 * updateShadow.
 */
package nj

import android.graphics.Color
import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

internal class ShadowColorToggleListener(private val shadow: EditorSubMenuShadow) : (View) -> Unit {
    override fun invoke(view: View) {
        if (shadow.binding.viewTop.switchOnOff.isChecked) {
            val colorHex = EditorSubMenuShadow.colorControllerOf(shadow).selectedItem
            // When switched on, the list's selected color wins over the default's color; without a
            // selection the default is reused unchanged.
            val color = if (colorHex != null) Color.parseColor(colorHex) else shadow.defaultShadow.color
            val layerShadow = shadow.defaultShadow.copy(color = color)
            shadow.defaultShadow = layerShadow
            shadow.updateShadow(layerShadow)
        } else {
            // Remembers the active shadow so re-enabling restores it.
            shadow.defaultShadow = shadow.currentShadow
            shadow.updateShadow(LayerShadow.None)
        }
    }
}
