package app.dialog;

import android.view.View;

import com.google.android.gms.internal.ads.ps0;

import ixvelio.app.magiccut.data.template.AspectRatio;

public final class ApplyClickAction extends hg.l_2 implements gg.l_2 {
    public final CustomSizeDialogFragment fragment;

    public ApplyClickAction(CustomSizeDialogFragment customSizeDialogFragment) {
        super(1);
        this.fragment = customSizeDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        hg.k_2.f(view, "it");
        CustomSizeDialogFragment customSizeDialogFragment = this.fragment;
        // Apply is enabled only when both fields pass SizeValidator, so parseInt sees only values
        // from 100 to 4032. The result goes under request key "CustomSizeDialogFragment", with the
        // AspectRatio (width, then height) under "data".
        customSizeDialogFragment.dismiss();
        // Hands the entered width and height back as the fragment result
        ps0.z(customSizeDialogFragment, "CustomSizeDialogFragment", f8.a_2.d(new vf.h_2("data", new AspectRatio(Integer.parseInt(customSizeDialogFragment.getBinding().wEdt.getText().toString()), Integer.parseInt(customSizeDialogFragment.getBinding().hEdt.getText().toString())))));
        return vf.n.a;
    }
}
