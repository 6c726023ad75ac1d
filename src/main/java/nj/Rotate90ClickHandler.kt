package nj

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuTransform

/** The rotate 90 button: the clicked view and the sub-menu's item go to its callback. */
class Rotate90ClickHandler(private val menu: EditorSubMenuTransform) : (View) -> Unit {
    override fun invoke(view: View) {
        menu.callback?.invoke(view, menu.item)
    }
}
