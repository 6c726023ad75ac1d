/*
 * Holds the custom-size dialog's views in final fields set by the constructor: two edit fields,
 * hEdt and wEdt, plus a subtitle and the apply and cancel controls.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of dialog_template_custom_size. */
public final class CustomSizeBinding {
    public final ConstraintLayout root;
    public final EditText hEdt;
    public final TextView subTitle;
    /**
     * tvApply is a LinearLayout, not a TextView, so a click listener goes on the whole container.
     */
    public final LinearLayout tvApply;
    public final TextView tvCancel;
    public final EditText wEdt;

    public CustomSizeBinding(ConstraintLayout root, EditText hEdt, TextView subTitle, LinearLayout tvApply, TextView tvCancel, EditText wEdt) {
        this.root = root;
        this.hEdt = hEdt;
        this.subTitle = subTitle;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
        this.wEdt = wEdt;
    }
}
