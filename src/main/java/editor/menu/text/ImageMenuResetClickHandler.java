/*
 * Tied to one image menu view. Each call reads that view's callback and, when present, hands it
 * the clicked View and the view's current item. A null View argument throws before any lookup.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reset button of an image layer menu. It passes the clicked view and the row's current item to
 * the callback.
 */
public final class ImageMenuResetClickHandler extends Lambda implements Function1 {
    public final EditorMenuImageView view;

    public ImageMenuResetClickHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.view;
        // A fresh lookup on every click, so the view's current callback is always the one invoked.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
            // Throws UninitializedPropertyAccessException when the late-set item was never
            // assigned, but only once a callback has been found.
            if (editorMenuImageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuImageItem);
        }
        return Unit.INSTANCE;
    }
}
