package nj

import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow

/** The direction dial: the shadow turns to the new direction, keeping its distance. */
class ShadowDirectionListener(private val shadow: EditorSubMenuShadow) : (Float) -> Unit {
    override fun invoke(direction: Float) = shadow.applyShadow(shadow.currentShadow.copyWithNewDirection(direction))
}
