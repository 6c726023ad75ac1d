/*
 * Holds the views of the common confirm dialog in public final fields, each set once by the
 * constructor. Callers use them directly instead of looking up the icon, title, content and two
 * buttons by id.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** The views of dialog_common. */
public final class ConfirmDialogBinding {
    /**
     * root is the layout's top view, the one the dialog shows.
     */
    public final FrameLayout root;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * vPrimary and vSecondary get their text and click actions from whoever holds the binding.
     */
    public final AppCompatButton vPrimary;
    public final AppCompatButton vSecondary;

    public ConfirmDialogBinding(FrameLayout root, ImageView ivIcon, TextView tvContent, TextView tvTitle,
                                AppCompatButton vPrimary, AppCompatButton vSecondary) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vPrimary = vPrimary;
        this.vSecondary = vSecondary;
    }
}
