/*
 * Recolors the outline menu's current outline when a color is picked from its list or from a
 * custom picker dialog, and does nothing while the outline is none. Custom picks are also marked
 * as the list's selected item.
 */
package nj

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.ads.LayerOutlineUtils
import ij.ColorPickerDialog
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline

internal class OutlineColorPickerCallbacks(private val outline: EditorSubMenuOutline) : ColorEpoxyController.Listener {
    override fun onCustomColorClick() {
        if (LayerOutlineUtils.isNone(outline.currentOutline)) {
            return
        }
        val activity = outline.context as? AppCompatActivity ?: return
        ColorPickerDialog.show(activity.supportFragmentManager, activity) { color ->
            val colorHex = "#$color"
            EditorSubMenuOutline.colorControllerOf(outline).selectedItem = colorHex
            outline.updateOutline(outline.currentOutline.copy(color = Color.parseColor(colorHex)))
        }
    }

    override fun onColorSelected(color: String) {
        if (LayerOutlineUtils.isNone(outline.currentOutline)) return
        outline.updateOutline(outline.currentOutline.copy(color = Color.parseColor(color)))
    }
}
