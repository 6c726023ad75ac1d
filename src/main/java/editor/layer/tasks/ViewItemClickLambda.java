/*
 * Click handler for a text layer's option menu, called with the clicked view and its item.
 * option_alignment and option_edit_text open the add-text dialog for the item with false.
 * option_style opens the dialog with true. Any other view goes to onLayerOptionClick, and the
 * result is always Unit.
 */
package editor.layer.tasks;

import android.view.View;

import editor.menu.text.EditorMenuItem;
import editor.menu.text.EditorMenuTextItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ViewItemClickLambda extends Lambda implements Function2 {
    public final LayerEditorActivity activity;

    public ViewItemClickLambda(LayerEditorActivity activity) {
        super(2);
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
        if (id == R.id.option_alignment || id == R.id.option_edit_text) {
            // For these ids the item must be an EditorMenuTextItem. Any other item type throws
            // ClassCastException before the dialog opens.
            EditorMenuTextItem textItem = (EditorMenuTextItem) newItem;
            activity.showAddTextDialog(textItem, false);
        } else if (id == R.id.option_style) {
            EditorMenuTextItem textItem = (EditorMenuTextItem) newItem;
            activity.showAddTextDialog(textItem, true);
        } else {
            activity.onLayerOptionClick(view, newItem);
        }
        return Unit.INSTANCE;
    }
}
