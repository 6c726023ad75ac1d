package actions

import android.view.View
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity

/** A panel's Done (kind 1): back to the layer list. */
class DoneAction(private val activity: LayerEditorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = activity.resetMenus()
}
