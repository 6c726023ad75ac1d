/*
 * Called with the clicked View, it fetches the text menu view's callback and, if set, hands it
 * that View and the view's current text item. Without a callback, the item is never read.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Outline button of a text layer menu. It hands the clicked view and the row's current item to the
 * view's callback.
 */
public final class TextMenuOutlineClickHandler extends Lambda implements Function1 {
    public final EditorMenuTextView textView;

    public TextMenuOutlineClickHandler(EditorMenuTextView view) {
        super(1);
        this.textView = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuTextView textView = this.textView;
        // Fetched at click time, so a callback assigned after construction is used.
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = textView.getCallback();
        if (callback != null) {
            EditorMenuTextItem editorMenuTextItem = textView.item;
            // The text item is late-set. If a callback exists but the item was never assigned,
            // UninitializedPropertyAccessException is thrown.
            if (editorMenuTextItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, editorMenuTextItem);
        }
        return Unit.INSTANCE;
    }
}
