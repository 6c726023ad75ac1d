/*
 * Drag callbacks for the editor's main menu list. When Epoxy reports that a model was moved, the
 * image or text model's item is passed with both positions to the controller, and then the
 * dragging callback is invoked.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.magiccut.screen.editor.main.menu.DraggingCallbackWrapper;

public final class EditorMainMenuMoveCallback extends EpoxyTouchHelper.DragCallbacks<EpoxyModel> {
    public final EditorMainMenuEpoxyController controller;
    public final Function0<Unit> callback;

    public EditorMainMenuMoveCallback(EditorMainMenuEpoxyController controller, DraggingCallbackWrapper draggingCallbackWrapper) {
        super();
        this.controller = controller;
        this.callback = draggingCallbackWrapper;
    }

    @Override
    public final void onModelMoved(int fromPosition, int toPosition, EpoxyModel model, View view) {
        // Models that are neither image nor text models, such as the background row, are not
        // reported to the controller.
        if (model instanceof EditorMainMenuItemImageViewModel) {
            this.controller.onModelMoved(fromPosition, toPosition, ((EditorMainMenuItemImageViewModel) model).item);
        } else if (model instanceof EditorMainMenuItemTextViewModel) {
            this.controller.onModelMoved(fromPosition, toPosition, ((EditorMainMenuItemTextViewModel) model).item);
        }
        // Runs after every move, including moves of models that were not reported to the
        // controller.
        this.callback.invoke();
    }
}
