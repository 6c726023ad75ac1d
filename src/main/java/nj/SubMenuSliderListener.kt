/*
 * One slider listener is shared by two screens and picks its behavior by kind: 0 sets the shadow
 * blur, and anything else resizes the background-removal brush preview.
 */
package nj

import com.google.android.material.slider.Slider
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow
import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal class SubMenuSliderListener(
    private val target: Any, // Sẽ là EditorSubMenuShadow hoặc RemoveBackgroundMainEditorFragment
    private val kind: Int
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // A target that does not match kind makes the cast throw ClassCastException.
        when (kind) {
            0 -> { // Shadow Blur
                val shadow = target as EditorSubMenuShadow
                if (fromUser) {
                    shadow.applyShadow(shadow.currentShadow.copy(blur = value.toInt()))
                }
            }
            else -> { // Remove Background
                val fragment = target as RemoveBackgroundMainEditorFragment
                // Unlike the blur branch, this runs for programmatic changes too.
                fragment.updateBrushSizeView(value.toInt())
            }
        }
    }
}
