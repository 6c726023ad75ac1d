package ixvelio.app.magiccut.screen.editor.resize;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.m.p;

import app.dialog.CustomSizeDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomSizeClickListener extends Lambda implements Function1 {
    public final ResizeActivity activity;

    public CustomSizeClickListener(ResizeActivity resizeActivity) {
        super(1);
        this.activity = resizeActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        int i = ResizeActivity.DEFAULT_VALUE;
        // Registration under the "CustomSizeDialogFragment" key happens before the dialog is
        // shown, so any result it sends arrives after that registration.
        ResizeActivity activity2 = this.activity;
        activity2.getSupportFragmentManager().setFragmentResultListener("CustomSizeDialogFragment", activity2, new p(activity2));
        new CustomSizeDialogFragment().show(activity2.getSupportFragmentManager(), null);
        Bundle b = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "RESIZE_CLICK_CUSTOM", b, false);
        return Unit.INSTANCE;
    }
}
