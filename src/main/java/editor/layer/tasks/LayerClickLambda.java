/*
 * Selects the layer of a clicked menu item. It reads the item's layer id and calls selectLayer
 * with false as the second argument, then returns Unit. A null item fails the Kotlin null check
 * before anything is selected.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class LayerClickLambda extends Lambda implements Function1 {

    public final LayerEditorActivity activity;

    public LayerClickLambda(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorMenuItem it = (EditorMenuItem) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        int layerId = it.getLayerId();
        activity.selectLayer(layerId, false);
        return Unit.INSTANCE;
    }
}
