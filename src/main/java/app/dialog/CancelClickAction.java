package app.dialog;

import android.view.View;

public final class CancelClickAction extends hg.l_2 implements gg.l_2 {
    public final CustomSizeDialogFragment fragment;

    public CancelClickAction(CustomSizeDialogFragment customSizeDialogFragment) {
        super(1);
        this.fragment = customSizeDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        hg.k_2.f(view, "it");
        // This only dismisses. Unlike Apply, no fragment result is sent.
        this.fragment.dismiss();
        return vf.n.a;
    }
}
