package ixvelio.app.magiccut.screen.editor.resize;

import android.os.Bundle;
import android.view.View;

import gg.Function1;

import hg.Intrinsics;
import hg.Lambda;

import vf.Unit;

/**
 * Fit option. It applies "FIT", the string ResizePreviewView.setResizeType maps to a whole-image
 * fit, then logs the click with no parameters.
 */
public final class FitClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public FitClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((View) obj, "it");
        activity.applyResizeType("FIT");
        Bundle bundle = new Bundle();

        pa.a_2.a().a.b(null, "RESIZE_CLICK_FIT", bundle, false);

        return Unit.a;
    }
}
