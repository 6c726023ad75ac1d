/*
 * Takes a layer id as a Number, looks up the matching layer and removes it through removeLayerItem
 * with a true flag. An id that matches no layer is ignored, and nothing is selected or shown.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ShowLayerByIndexHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public ShowLayerByIndexHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int layerId = ((Number) obj).intValue();
        LayerEditorActivity activity = this.activity;
        EditorMenuItem item = activity.findLayerById(layerId);
        if (item != null) {
            activity.removeLayerItem(item, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
