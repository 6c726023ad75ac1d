/*
 * Holds the add-text dialog's views, each set once through the constructor. They include the close
 * control, the text field, the gravity buttons, the two bottom bars, the two style lists, the size
 * slider and the cancel and done labels. The constructor does no lookup and no checks, so it keeps
 * whatever references its caller passes.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

/** The views of dialog_fragment_add_text. */
public final class DialogFragmentAddTextBinding {
    public final ConstraintLayout root;
    public final ImageView btnClose;
    public final EditText edtText;
    public final ImageView gravityCenter;
    public final ImageView gravityEnd;
    public final ImageView gravityStart;
    public final ConstraintLayout llBottomKeyboard;
    public final ConstraintLayout llBottomList;
    public final EpoxyRecyclerView rcvStyles;
    public final EpoxyRecyclerView rcvStylesShort;
    public final Slider sliderTextSize;
    public final TextView tvCancel;
    public final TextView tvDone;

    /**
     * After root, the parameters follow the fields' alphabetical order, so gravityCenter comes
     * before gravityStart. Swapping two arguments of the same type still compiles but wires the
     * wrong views.
     */
    public DialogFragmentAddTextBinding(ConstraintLayout root, ImageView btnClose, EditText edtText,
            ImageView gravityCenter, ImageView gravityEnd, ImageView gravityStart, ConstraintLayout llBottomKeyboard,
            ConstraintLayout llBottomList, EpoxyRecyclerView rcvStyles, EpoxyRecyclerView rcvStylesShort,
            Slider sliderTextSize, TextView tvCancel, TextView tvDone) {
        this.root = root;
        this.btnClose = btnClose;
        this.edtText = edtText;
        this.gravityCenter = gravityCenter;
        this.gravityEnd = gravityEnd;
        this.gravityStart = gravityStart;
        this.llBottomKeyboard = llBottomKeyboard;
        this.llBottomList = llBottomList;
        this.rcvStyles = rcvStyles;
        this.rcvStylesShort = rcvStylesShort;
        this.sliderTextSize = sliderTextSize;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }
}
