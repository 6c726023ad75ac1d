/*
 * Fill button handler: it applies the FILL resize type to the activity and logs RESIZE_CLICK_FILL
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

public final class FillClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;

    public FillClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // FILL is one of only two strings that ResizePreviewView.setResizeType accepts; any other
        // value makes it throw.
        activity.applyResizeType("FILL");
        Bundle bundle = new Bundle();

        AnalyticsTracker.getInstance().client.logEvent(null, "RESIZE_CLICK_FILL", bundle, false);
        return Unit.INSTANCE;
    }
}
