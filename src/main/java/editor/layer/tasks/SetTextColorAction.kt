/*
 * Sets a text layer's colour from a colour string by replacing the item with a copy whose text
 * colour has changed, and records the change.
 */
package editor.layer.tasks

import android.graphics.Color
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.main.copy
import editor.menu.text.EditorMenuTextItem

class SetTextColorAction(private val activity: LayerEditorActivity) : (EditorMenuTextItem, String) -> Unit {
    override fun invoke(item: EditorMenuTextItem, color: String) {
        // `Color.parseColor` throws IllegalArgumentException on an unrecognised string, before
        // updateLayer is reached.
        activity.updateLayer(
            oldState = item,
            newState = item.copy(
                textItem =  item.textItem.copy(
                    textColor = Color.parseColor(color)
                )
            ),
            recordAction = true,
        )
    }
}
