/*
 * Called with the clicked View, it looks up the image menu view's callback at that moment and
 * hands it the View and the view's current item. If no callback is set, the item is left unread.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Outline button of the image layer menu. It hands the view and the current item to the view's
 * callback.
 */
public final class ImageMenuOutlineClickHandler extends Lambda implements Function1 {
    public final EditorMenuImageView view;

    public ImageMenuOutlineClickHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.view;
        // Fetched per call, not cached, so replacing the view's callback later changes where
        // clicks go.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
            // The item is late-set. An unset item throws UninitializedPropertyAccessException
            // here, and only on this path, which requires a callback.
            if (editorMenuImageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuImageItem);
        }
        return Unit.INSTANCE;
    }
}
