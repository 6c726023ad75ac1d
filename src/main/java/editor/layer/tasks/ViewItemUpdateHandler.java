/*
 * Passes a tap on a layer item's option view to the activity's onLayerOptionClick with both the
 * view and the item, after checking that neither is null.
 */
package editor.layer.tasks;

import android.view.View;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ViewItemUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LayerEditorActivity activity;

    public ViewItemUpdateHandler(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        EditorMenuItem newItem = (EditorMenuItem) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        view.getId();
        this.activity.onLayerOptionClick(view, newItem);
        return kotlin.Unit.INSTANCE;
    }
}
