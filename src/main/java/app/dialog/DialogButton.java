package app.dialog;

import android.app.Dialog;

/**
 * A null or blank label hides the button. onAction receives the dialog, which may be null.
 */
public interface DialogButton {
    void onAction(Dialog dialog);

    String getLabel();
}
