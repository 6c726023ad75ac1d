/*
 * Applies a new shadow to a layer and records the change. refreshLayerState receives the item's
 * layer id and the shadow, with null for the other three attributes, and returns a Pair of items.
 * A non-null Pair is passed to recordChange with code 7. A null Pair records nothing.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class ShadowChangeLambda extends Lambda implements Function2 {

    public final LayerEditorActivity activity;

    public ShadowChangeLambda(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        EditorMenuItem inputItem = (EditorMenuItem) arg1;
        LayerShadow shadow = (LayerShadow) arg2;
        Intrinsics.checkNotNullParameter(inputItem, "inputItem");
        Intrinsics.checkNotNullParameter(shadow, "shadow");

        Pair<EditorMenuItem, EditorMenuItem> change = activity.refreshLayerState(inputItem.getLayerId(), null, null, shadow, null);
        if (change != null) {
            EditorMenuItem first = (EditorMenuItem) change.getFirst();
            EditorMenuItem second = (EditorMenuItem) change.getSecond();
            activity.recordChange(first, second, 7);
        }
        return Unit.INSTANCE;
    }
}
