/*
 * Applies a new outline to a layer and records the change for undo. refreshLayerState receives the
 * layer id and the outline, with its other three slots null. If it returns a pair, both items are
 * passed to recordChange with kind 8; a null result records nothing.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;

public final class LayerOutlineHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LayerEditorActivity activity;

    public LayerOutlineHandler(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorMenuItem inputItem = (EditorMenuItem) obj;
        LayerOutline outline = (LayerOutline) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputItem, "inputItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outline, "outline");
        kotlin.Pair change = this.activity.refreshLayerState(inputItem.getLayerId(), null, null, null, outline);
        // A null pair means refreshLayerState produced no change, so no history entry is added.
        if (change != null) {
            EditorMenuItem firstItem = (EditorMenuItem) change.getFirst();
            EditorMenuItem secondItem = (EditorMenuItem) change.getSecond();
            this.activity.recordChange(firstItem, secondItem, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
