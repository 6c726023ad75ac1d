/*
 * Flips the lock flag of a text menu view's item. It stores the flipped copy on the view, passes
 * that copy to the callback if one is set, and then refreshes the lock button. Swapping first
 * means the callback and updateLockState both see the new flag.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextMenuLockToggleHandler extends Lambda implements Function1 {
    public final EditorMenuTextView menuView;

    public TextMenuLockToggleHandler(EditorMenuTextView view) {
        super(1);
        this.menuView = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        EditorMenuTextView editorMenuTextView = this.menuView;
        EditorMenuTextItem editorMenuTextItem = editorMenuTextView.item;
        if (editorMenuTextItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // Replaces the item with a copy whose lock flag is the negation of the current one. Mask
        // 247 sets every one of the low eight bits except 8.
        editorMenuTextView.item = EditorMenuTextItem.copy$default(editorMenuTextItem, 0, null, null, !editorMenuTextItem.locked, false, null, null, 247);
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuTextView.getCallback();
        if (callback != null) {
            // Read back from the view so the callback receives the stored copy rather than the
            // previous item.
            EditorMenuTextItem toggledItem = editorMenuTextView.item;
            if (toggledItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, toggledItem);
        }
        // Runs even without a callback, so the icon and text track the new flag.
        editorMenuTextView.updateLockState();
        return Unit.INSTANCE;
    }
}
