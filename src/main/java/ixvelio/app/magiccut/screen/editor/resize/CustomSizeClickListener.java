/*
 * Handles a click in ResizeActivity by registering a listener for the result of
 * CustomSizeDialogFragment, showing that dialog, and then logging the RESIZE_CLICK_CUSTOM
 * analytics event.
 */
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
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The listener is registered before the dialog opens. With the activity as lifecycle
        // owner, delivery follows the activity's lifecycle, and a repeat click replaces the
        // listener stored under this key instead of adding another.
        activity.getSupportFragmentManager().setFragmentResultListener("CustomSizeDialogFragment", activity, new p(activity));
        new CustomSizeDialogFragment().show(activity.getSupportFragmentManager(), null);
        Bundle params = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "RESIZE_CLICK_CUSTOM", params, false);
        return Unit.INSTANCE;
    }
}
