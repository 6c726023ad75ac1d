/*
 * Text watcher for the custom-size dialog's height field. On every change it has the fragment
 * re-check both fields and update whether Apply is enabled.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class HeightTextWatcher implements TextWatcher {
    public final CustomSizeDialogFragment fragment;

    public HeightTextWatcher(CustomSizeDialogFragment customSizeDialogFragment) {
        this.fragment = customSizeDialogFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The field already holds the new text when onTextChanged fires, so the check sees the
        // edit that was just made. The before and after callbacks do nothing.
        CustomSizeDialogFragment.updateApplyState(this.fragment);
    }
}
