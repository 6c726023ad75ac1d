/*
 * For a clicked View, it fetches the image menu view's callback and, only if present, gives it
 * that View and the view's current item. Without a callback, the call returns Unit without
 * touching the item.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shadow button of the image layer panel. It hands the view and the current item to the view's
 * callback.
 */
public final class ImageMenuShadowClickHandler extends Lambda implements Function1 {
    public final EditorMenuImageView view;

    public ImageMenuShadowClickHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.view;
        // Looked up at call time, so the callback in force when the click happens is used.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
            // The late-set item must have been assigned before any click that finds a callback, or
            // UninitializedPropertyAccessException is thrown.
            if (editorMenuImageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuImageItem);
        }
        return Unit.INSTANCE;
    }
}
