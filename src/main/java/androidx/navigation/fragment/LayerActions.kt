package androidx.navigation.fragment

import editactions.EditAction
import editor.menu.text.EditorMenuItem

/** Makes the layer editor's history entries. */
object LayerActions {
    @JvmStatic
    @JvmOverloads
    fun create(item: EditorMenuItem, kind: Int, target: EditorMenuItem? = null, index: Int? = null) =
        EditAction.LayerAction(item, kind, target, index)

    /** The same, as the Java callers pass it: [mask] tells which arguments were left to default. */
    @JvmStatic
    fun create(item: EditorMenuItem, kind: Int, target: EditorMenuItem?, index: Int?, mask: Int) =
        EditAction.LayerAction(item, kind, target.takeIf { mask and 4 == 0 }, index.takeIf { mask and 8 == 0 })
}
