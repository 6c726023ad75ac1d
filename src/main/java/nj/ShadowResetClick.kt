package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

/** The reset button: the layer's shadow goes back to the default one. */
class ShadowResetClick(private val shadow: EditorSubMenuShadow) : (View) -> Unit {
    override fun invoke(view: View) = shadow.updateShadow(LayerShadow.BelowRight)
}
