/*
 * Flips the lock flag of an image menu view's item. The step order matters: the view's item is
 * replaced first, then the callback receives the new item, then the lock button is refreshed.
 * Because of that order, both the callback and updateLockState see the flipped state.
 */
package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageMenuToggleLockHandler extends Lambda implements Function1 {
    public final EditorMenuImageView menuView;

    public ImageMenuToggleLockHandler(EditorMenuImageView menuView) {
        super(1);
        this.menuView = menuView;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "view");
        EditorMenuImageView editorMenuImageView = this.menuView;
        EditorMenuImageItem editorMenuImageItem = editorMenuImageView.item;
        if (editorMenuImageItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // Mask 239 keeps every field except the lock flag, which takes the negated old value. For
        // example, an unlocked item becomes a locked copy. The false passed for shown is ignored
        // because bit 32 is set.
        editorMenuImageView.item = EditorMenuImageItem.copy$default(editorMenuImageItem, null, null, 0, null, !editorMenuImageItem.isLocked, false, null, null, 239);
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = editorMenuImageView.getCallback();
        if (callback != null) {
            // Re-reads the field so the callback gets the copy just stored, not the old item.
            EditorMenuImageItem toggledItem = editorMenuImageView.item;
            if (toggledItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            callback.invoke(it, toggledItem);
        }
        // Runs even when no callback is set, so the button still follows the new flag.
        editorMenuImageView.updateLockState();
        return Unit.INSTANCE;
    }
}
