/*
 * Click handler for a layer's option menu, called with the clicked view and its menu item. A view
 * with id option_delete runs the onDelete callback given at construction, without the item. Any
 * other view is passed, with the item, to the activity's onLayerOptionClick. The result is always
 * Unit.
 */
package editor.layer.tasks;

import android.view.View;

import editor.menu.text.EditorMenuItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class DeleteOrClickLambda extends Lambda implements Function2 {
    public final Function0<Unit> onDelete;
    public final LayerEditorActivity activity;

    /**
     * The BackgroundRefreshAction argument is stored in a Function0<Unit> field, so that type must
     * be a Function0<Unit>.
     */
    public DeleteOrClickLambda(BackgroundRefreshAction onDelete, LayerEditorActivity activity) {
        super(2);
        this.onDelete = onDelete;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        View view = (View) arg1;
        EditorMenuItem newItem = (EditorMenuItem) arg2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        int id = view.getId();
        LayerEditorActivity activity = this.activity;
        if (id == R.id.option_delete) {
            onDelete.invoke();
        } else {
            activity.onLayerOptionClick(view, newItem);
        }
        return Unit.INSTANCE;
    }
}
