/*
 * Function1 click handler for the custom-size dialog's Cancel control. It takes the clicked view
 * and closes the dialog.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda implements Function1 {
    public final CustomSizeDialogFragment fragment;

    public CancelClickAction(CustomSizeDialogFragment customSizeDialogFragment) {
        super(1);
        this.fragment = customSizeDialogFragment;
    }

    @Override
    public final Object invoke(Object clicked) {
        View view = (View) clicked;
        // The clicked view must be non-null, even though only the stored fragment is used.
        Intrinsics.checkNotNullParameter(view, "it");
        // This only dismisses. Unlike Apply, no fragment result is sent.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
