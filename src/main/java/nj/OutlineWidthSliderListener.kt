/*
 * Applies slider changes to the current outline's size.
 */
package nj

import com.google.android.material.slider.Slider
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline

internal class OutlineWidthSliderListener(private val outline: EditorSubMenuOutline) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Only user drags count, so setting the slider value in code does not re-apply the
        // outline.
        if (fromUser) {
            // toInt() truncates toward zero, so 4.7 becomes size 4.
            outline.updateOutline(outline.currentOutline.copy(size = value.toInt()))
        }
    }
}
