package nj

import android.view.View
import com.google.android.gms.internal.ads.LayerHelpers
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuTransform

/** The lock switch: the item, locked while the switch is off, goes with the switch to the callback. */
class TransformLockToggleHandler(private val menu: EditorSubMenuTransform) : (View) -> Unit {
    override fun invoke(view: View) {
        menu.item = LayerHelpers.copyLayerMasked(menu.item, !menu.binding.viewTop.switchOnOff.isChecked, null, null, null, null, 30)
        menu.callback?.invoke(view, menu.item)
    }
}
