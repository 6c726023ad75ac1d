package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

/**
 * Removes the given item's layer with the flag true. A null item throws before removal.
 */
public final class RemoveLayerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public RemoveLayerHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorMenuItem item = (EditorMenuItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        this.activity.removeLayerItem(item, true);
        return kotlin.Unit.INSTANCE;
    }
}
