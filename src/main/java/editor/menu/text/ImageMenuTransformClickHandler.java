/*
 * Receives the clicked View, reads the image menu view's callback at that moment and, when one
 * exists, hands it the View and the current item. A null View throws before any of this.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Transform option for image layer menu. It forwards the view and the current item to the view's
 * callback, if any.
 */
public final class ImageMenuTransformClickHandler extends Lambda implements Function1 {
    public final EditorMenuImageView view;

    public ImageMenuTransformClickHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.view;
        // Not cached, so the view's latest callback gets the click.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
            // A callback with an item never assigned throws UninitializedPropertyAccessException.
            // Without a callback, the item is never read.
            if (editorMenuImageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuImageItem);
        }
        return Unit.INSTANCE;
    }
}
