/*
 * Adapts Epoxy's swipe callbacks for the editor's main layer menu. When a row finishes its swipe,
 * the layer item held by that row's model goes to the wrapped callback.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;

import editor.menu.text.EditorMenuItem;
import editor.menu.text.EditorMenuTextItem;
import editor.menu.text.EditorMenuImageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.screen.editor.main.menu.SwipeLeftCallbackWrapper;

public final class EditorMainMenuSwipeCallback extends EpoxyTouchHelper.SwipeCallbacks<EpoxyModel> {
    /**
     * The constructor stores a SwipeLeftCallbackWrapper here, so that class has to be a Function1
     * of EditorMenuItem to Unit.
     */
    public final Function1<EditorMenuItem, Unit> callback;

    public EditorMainMenuSwipeCallback(SwipeLeftCallbackWrapper swipeLeftCallbackWrapper) {
        super();
        this.callback = swipeLeftCallbackWrapper;
    }

    /**
     * Image and text rows pass their item to callback, throwing first if that item is null; other
     * model types are ignored and callback is not invoked.
     */
    @Override
    public final void onSwipeCompleted(EpoxyModel model, @NonNull View view, int position, int direction) {
        // instanceof is false for null, so a null model falls through both branches and the
        // callback is never invoked.
        if (model instanceof EditorMainMenuItemImageViewModel) {
            EditorMenuImageItem item = ((EditorMainMenuItemImageViewModel) model).item;
            Intrinsics.checkNotNullExpressionValue(item, "model.item()");
            // Image and text items both reach the same callback through their common
            // EditorMenuItem type.
            this.callback.invoke(item);
        } else if (model instanceof EditorMainMenuItemTextViewModel) {
            EditorMenuTextItem textItem = ((EditorMainMenuItemTextViewModel) model).item;
            Intrinsics.checkNotNullExpressionValue(textItem, "model.item()");
            this.callback.invoke(textItem);
        }
    }
}
