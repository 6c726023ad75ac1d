package ixvelio.app.magiccut.screen.editor.resize;

import android.os.Bundle;
import android.view.View;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

import vf.Unit;

/**
 * Close action. It finishes the activity without setting a result, so no resize is reported back.
 */
public final class CloseClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public CloseClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((View) obj, "it");
        activity.finish();
        if ((2 & 2) != 0) {
            new Bundle();
        }
        return Unit.a;
    }
}
