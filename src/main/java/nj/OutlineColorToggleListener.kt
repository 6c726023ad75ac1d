/*
 * Handles the outline on/off switch by moving between the remembered default outline and none,
 * rebinding the menu and applying the result in both cases.
 */
package nj

import android.graphics.Color
import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline

internal class OutlineColorToggleListener(private val outline: EditorSubMenuOutline) : (View) -> Unit {
    override fun invoke(view: View) {
        if (outline.binding.viewTop.switchOnOff.isChecked) {
            val colorHex = EditorSubMenuOutline.colorControllerOf(outline).selectedItem
            // Turning on keeps the default's shape but takes the list's selected color when one
            // exists.
            val color = if (colorHex != null) Color.parseColor(colorHex) else outline.defaultOutline.color
            val layerOutline = outline.defaultOutline.copy(color = color)
            outline.defaultOutline = layerOutline
            outline.bindOutline(layerOutline)
            outline.updateOutline(layerOutline)
        } else {
            // Saves the active outline first so switching back on restores it.
            outline.defaultOutline = outline.currentOutline
            val layerOutline = LayerOutline.None
            outline.bindOutline(layerOutline)
            outline.updateOutline(layerOutline)
        }
    }
}
