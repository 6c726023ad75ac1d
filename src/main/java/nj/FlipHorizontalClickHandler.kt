package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuTransform

/** The flip horizontal button: the clicked view and the sub-menu's item go to its callback. */
class FlipHorizontalClickHandler(private val menu: EditorSubMenuTransform) : (View) -> Unit {
    override fun invoke(view: View) {
        menu.callback?.invoke(view, menu.item)
    }
}
