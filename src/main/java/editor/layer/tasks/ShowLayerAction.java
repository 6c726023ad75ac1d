/*
 * Selects the layer of a given item in the editor by passing its layer id to selectLayer with a
 * false flag; the item must be non-null, and nothing else about it is used.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ShowLayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public ShowLayerAction(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorMenuItem item = (EditorMenuItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        int layerId = item.getLayerId();
        this.activity.selectLayer(layerId, false);
        return kotlin.Unit.INSTANCE;
    }
}
