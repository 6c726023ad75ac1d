package editactions

import editor.menu.text.EditorMenuItem
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity

/** An undoable step of the layer editor. */
sealed class EditAction {
    class ResizeAction(@JvmField val resizeResult: ResizeActivity.ResizeResult) : EditAction()

    /**
     * A change of [item]: [kind] 1 add, 2 remove, 3 update, 4 transform, 5 visibility, 6 lock,
     * 7 shadow, 8 outline; [target] is the state before, [index] the list position of an added or
     * removed layer.
     */
    class LayerAction(
        @JvmField val item: EditorMenuItem,
        @JvmField val kind: Int,
        @JvmField val target: EditorMenuItem?,
        @JvmField val index: Int?,
    ) : EditAction()
}
