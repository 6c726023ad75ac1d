/*
 * Turns a picked colour string into a new background item and hands it to the menu view's replace
 * callback. The view's current item is copied with the new colour. When no callback is set,
 * nothing is copied or sent.
 */
package editor.menu.text;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuBackgroundView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundMenuReplaceHandler extends Lambda implements Function1 {
    public final EditorMenuBackgroundView menuView;

    public BackgroundMenuReplaceHandler(EditorMenuBackgroundView menuView) {
        super(1);
        this.menuView = menuView;
    }

    @Override
    public final Object invoke(Object obj) {
        String color = (String) obj;
        Intrinsics.checkNotNullParameter(color, "color");
        EditorMenuBackgroundView editorMenuBackgroundView = this.menuView;
        kotlin.jvm.functions.Function1<EditorMenuBackgroundItem, kotlin.Unit> replaceCallback = editorMenuBackgroundView.getReplaceCallback();
        if (replaceCallback != null) {
            EditorMenuBackgroundItem editorMenuBackgroundItem = editorMenuBackgroundView.item;
            // The item is a late-set property, so reading it before it is assigned throws
            // UninitializedPropertyAccessException. The throw null line is never reached.
            if (editorMenuBackgroundItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Mask 508 is 4+8+16+32+64+128+256, which sets every bit except 1 and 2. The colour
            // therefore comes from the argument and the uri from the passed null, while the title,
            // id, transform, flags, shadow and outline are kept.
            EditorMenuBackgroundItem updatedItem = EditorMenuBackgroundItem.copy$default(editorMenuBackgroundItem, color, null, null, false, false, null, null, 508);
            replaceCallback.invoke(updatedItem);
        }
        return Unit.INSTANCE;
    }
}
