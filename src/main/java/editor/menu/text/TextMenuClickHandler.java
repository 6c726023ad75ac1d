package editor.menu.text;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView;

/**
 * Click listener for a text layer row. It hands the clicked view and the row's current item to the
 * view's callback.
 */
public final class TextMenuClickHandler extends hg.l_2 implements gg.l_2 {
    public final EditorMenuTextView textView;

    public TextMenuClickHandler(EditorMenuTextView view) {
        super(1);
        this.textView = view;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        hg.k_2.f(it, "view");
        EditorMenuTextView textView = this.textView;
        kotlin.jvm.functions.Function2<View, EditorMenuItem, kotlin.Unit> callback = textView.getCallback();
        // With no callback set, the click is dropped and item is never checked.
        if (callback != null) {
            EditorMenuTextItem editorMenuTextItem = textView.item;
            // An unset item ends in an exception, but only when a callback exists.
            if (editorMenuTextItem == null) {
                hg.k_2.l("item");
                throw null;
            }
            callback.invoke(it, editorMenuTextItem);
        }
        return vf.n.a;
    }
}
