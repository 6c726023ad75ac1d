package editor.menu.text;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuBackgroundView;

/**
 * Turns a picked colour string into a replacement for the background item.
 */
public final class BackgroundMenuReplaceHandler extends hg.l_2 implements gg.l_2 {
    public final EditorMenuBackgroundView view;

    public BackgroundMenuReplaceHandler(EditorMenuBackgroundView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String color = (String) obj;
        hg.k_2.f(color, "color");
        EditorMenuBackgroundView editorMenuBackgroundView = this.view;
        kotlin.jvm.functions.Function1<EditorMenuBackgroundItem, kotlin.Unit> replaceCallback = editorMenuBackgroundView.getReplaceCallback();
        if (replaceCallback != null) {
            EditorMenuBackgroundItem editorMenuBackgroundItem = editorMenuBackgroundView.item;
            if (editorMenuBackgroundItem == null) {
                hg.k_2.l("item");
                throw null;
            }
            // Mask 508 sets bits 4 through 256 and clears 1 and 2. The copy takes the new colour
            // and a null uri and keeps everything else.
            EditorMenuBackgroundItem updatedItem = EditorMenuBackgroundItem.copy$default(editorMenuBackgroundItem, color, null, null, false, false, null, null, 508);
            // The view's own item is not updated. Only the callback receives the copy.
            replaceCallback.invoke(updatedItem);
        }
        return vf.n.a;
    }
}
