package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

/** The BelowLeft preset icon: the layer takes that preset shadow. */
class ShadowBelowLeftClick(private val shadow: EditorSubMenuShadow) : (View) -> Unit {
    override fun invoke(view: View) = shadow.updateShadow(LayerShadow.BelowLeft)
}
