/*
 * Selects the layer of a chosen list item by passing its layer id to selectLayer with false as the
 * second argument. It returns Unit, as LayerClickLambda does. A null item is rejected by the
 * Kotlin null check with an exception.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class LayerSelectLambda extends Lambda implements Function1 {
    public final LayerEditorActivity activity;

    public LayerSelectLambda(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorMenuItem layerItem = (EditorMenuItem) arg;
        Intrinsics.checkNotNullParameter(layerItem, "layerItem");
        int layerId = layerItem.getLayerId();
        activity.selectLayer(layerId, false);
        return Unit.INSTANCE;
    }
}
