/*
 * Holds the loading dialog's root layout and its one text view, both set by the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of loading_dialog. */
public final class LoadingDialogBinding {
    public final ConstraintLayout root;
    /**
     * vContent is the text view a caller fills with the loading message.
     */
    public final TextView vContent;

    public LoadingDialogBinding(ConstraintLayout root, TextView vContent) {
        this.root = root;
        this.vContent = vContent;
    }
}
