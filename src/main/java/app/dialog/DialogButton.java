package app.dialog;

import android.app.Dialog;

/**
 * A null or blank label hides the button. onClick receives F0, which may be null.
 */
public interface DialogButton {
    void onClick(Dialog dialog);

    String getLabel();
}
