/*
 * Holds a text style item's root view and its text label. The caller finds both and passes them
 * in.
 */
package databinding;

import android.widget.TextView;

import ixvelio.app.magiccut.screen.editor.addtext.AddTextStyleItemView;

/** The views of add_text_style_item_view, inflated into its AddTextStyleItemView. */
public final class AddTextStyleItemViewBinding {
    public final AddTextStyleItemView root;
    public final TextView tvText;

    public AddTextStyleItemViewBinding(AddTextStyleItemView root, TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }
}
