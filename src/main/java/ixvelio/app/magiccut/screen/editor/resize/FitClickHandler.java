/*
 * Fit button handler: it applies the FIT resize type to the activity and logs RESIZE_CLICK_FIT
 * with an empty parameter bundle.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FitClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public FitClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // FIT is one of only two strings that ResizePreviewView.setResizeType accepts; any other
        // value makes it throw.
        activity.applyResizeType("FIT");
        Bundle bundle = new Bundle();

        AnalyticsTracker.getInstance().client.logEvent(null, "RESIZE_CLICK_FIT", bundle, false);

        return Unit.INSTANCE;
    }
}
