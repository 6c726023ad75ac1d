package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline

/** The reset button: the layer's outline goes back to the default one. */
class OutlineResetClick(private val outline: EditorSubMenuOutline) : (View) -> Unit {
    override fun invoke(view: View) {
        outline.bindOutline(LayerOutline.Default)
        outline.updateOutline(LayerOutline.Default)
    }
}
