/*
 * Function1 click handler for the custom-size dialog's Apply control. It dismisses the dialog,
 * then parses the width and height fields and passes them back as an AspectRatio under the key
 * "data".
 */
package app.dialog;

import android.view.View;

import androidx.core.os.BundleKt;
import com.google.android.gms.internal.ads.ScreenHelpers;

import ixvelio.app.magiccut.data.template.AspectRatio;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyClickAction extends Lambda implements Function1 {
    public final CustomSizeDialogFragment fragment;

    public ApplyClickAction(CustomSizeDialogFragment customSizeDialogFragment) {
        super(1);
        this.fragment = customSizeDialogFragment;
    }

    @Override
    public final Object invoke(Object clicked) {
        View view = (View) clicked;
        // Integer.parseInt below throws NumberFormatException on empty or non-numeric text. It
        // relies on updateApplyState enabling Apply only after SizeValidator accepts both fields.
        Intrinsics.checkNotNullParameter(view, "it");
        CustomSizeDialogFragment customSizeDialogFragment = this.fragment;
        customSizeDialogFragment.dismiss();
        // Hands the entered width and height back as the fragment result
        ScreenHelpers.setFragmentResult(customSizeDialogFragment, "CustomSizeDialogFragment", BundleKt.bundleOf(new Pair("data", new AspectRatio(Integer.parseInt(customSizeDialogFragment.getBinding().wEdt.getText().toString()), Integer.parseInt(customSizeDialogFragment.getBinding().hEdt.getText().toString())))));
        // Unit is the Function1 result, since this handler produces no value.
        return Unit.INSTANCE;
    }
}
