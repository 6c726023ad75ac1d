package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuTransform

/** The reset button: the clicked view and the item as it was when the sub-menu opened go to its callback. */
class ResetTransformClickHandler(private val menu: EditorSubMenuTransform) : (View) -> Unit {
    override fun invoke(view: View) {
        menu.callback?.invoke(view, menu.initialItem)
    }
}
