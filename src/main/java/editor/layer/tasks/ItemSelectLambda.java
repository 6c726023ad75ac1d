/*
 * Applies a chosen background entry to the activity's current background layer through
 * updateLayer, passing both flags as true, and returns Unit. The argument must be an
 * EditorMenuBackgroundItem, or the cast throws ClassCastException before the null check runs.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuBackgroundItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ItemSelectLambda extends Lambda implements Function1 {

    public final LayerEditorActivity activity;

    public ItemSelectLambda(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorMenuBackgroundItem item = (EditorMenuBackgroundItem) arg;
        Intrinsics.checkNotNullParameter(item, "item");

        LayerEditorActivity activity = this.activity;
        activity.updateLayer(activity.getBackgroundLayer(), item, true, true);
        return Unit.INSTANCE;
    }
}
