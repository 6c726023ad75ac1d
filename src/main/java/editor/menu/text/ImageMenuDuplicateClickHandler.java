/*
 * Holds one image menu view and, when called with a View, forwards that View and the current item
 * to the view's callback. With no callback set, the item is never read and the call just returns
 * Unit.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Duplicate option of image layer menu. It passes the clicked view and the row's current item to
 * the view's callback.
 */
public final class ImageMenuDuplicateClickHandler extends Lambda implements Function1 {
    public final EditorMenuImageView view;

    public ImageMenuDuplicateClickHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.view;
        // Read at click time rather than stored, so later changes to the view's callback take
        // effect.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
            // Throws UninitializedPropertyAccessException if the view's item was never assigned.
            // The throw null after it never runs.
            if (editorMenuImageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuImageItem);
        }
        return Unit.INSTANCE;
    }
}
