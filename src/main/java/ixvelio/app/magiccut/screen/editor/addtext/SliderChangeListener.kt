/*
 * One Slider.OnChangeListener type serves two screens by casting target according to kind; a kind
 * that does not match the object passed in throws ClassCastException.
 */
package ixvelio.app.magiccut.screen.editor.addtext

import com.google.android.material.slider.Slider

import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline

// Kind 0 drives the add-text size slider, any other kind the outline blur slider
class SliderChangeListener(
    val target: Any,
    val kind: Int,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val self = target as AddTextDialogFragment
                self.editText.textSize = value
            }

            else -> {
                val self = target as EditorSubMenuOutline
                // Unlike kind 0, programmatic changes are ignored. The value is truncated, so 3.7
                // gives blur 3.
                if (fromUser) {
                    val blur = value.toInt()
                    self.updateOutline(self.currentOutline.copy(blur = blur))
                }
            }
        }
    }

}
