/*
 * Done button handler for the resize screen. It reports a ResizeResult only when the chosen aspect
 * ratio differs from the one in the activity state, then shows the success message, hands a
 * ResizeDoneCoroutine to the activity's lifecycle scope, and logs an analytics event.
 * currentAspectRatio must be set before a click, and type must be set whenever a result is built
 * or the event is logged.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import analytics.AnalyticsTracker;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.data.template.AspectRatio;

import kotlin.Pair;
import kotlin.Unit;

public final class DoneClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;

    public DoneClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");

        ResizeActivity.ResizeState vmState = this.activity.getState();
        AspectRatio currentAspectRatio = this.activity.currentAspectRatio;
        if (currentAspectRatio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAspectRatio");
            throw null;
        }

        // areEqual uses AspectRatio.equals. An unchanged ratio sets no result here, so the caller
        // sees whatever result was set before.
        if (!Intrinsics.areEqual(vmState.aspectRatio, currentAspectRatio)) {
            AspectRatio resultAspectRatio = this.activity.currentAspectRatio;
            if (resultAspectRatio == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentAspectRatio");
                throw null;
            }
            String resultType = this.activity.type;
            if (resultType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
            // Under the "data" key, the result carries the ratio from the state, the newly chosen
            // ratio and the type string.
            Intent intent = new Intent().putExtra("data", new ResizeActivity.ResizeResult(
                    this.activity.getState().aspectRatio,
                    resultAspectRatio,
                    resultType
            ));

            Intrinsics.checkNotNullExpressionValue(intent, "Intent()\n               …urrentAspectRatio, type))");

            this.activity.setResult(Activity.RESULT_OK, intent);
        }

        View messageSuccess = this.activity.getBinding().messageSuccess;
        Intrinsics.checkNotNullExpressionValue(messageSuccess, "binding.messageSuccess");
        messageSuccess.setVisibility(View.VISIBLE);

        // The activity's lifecycleScope is cancelled when the activity is destroyed, and it is
        // passed to h_2.g together with the new ResizeDoneCoroutine.
        kotlinx.coroutines.h_2.g(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new ResizeDoneCoroutine(activity, null), 3);

        AspectRatio widthAspectRatio = this.activity.currentAspectRatio;
        if (widthAspectRatio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAspectRatio");
            throw null;
        }
        int width = widthAspectRatio.getWidth();
        AspectRatio heightAspectRatio = this.activity.currentAspectRatio;
        if (heightAspectRatio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAspectRatio");
            throw null;
        }
        int height = heightAspectRatio.getHeight();

        String type = this.activity.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }

        // The event describes the ratio chosen now, not the original. A current ratio with width 9
        // and height 16 logs width=9 and height=16, plus the activity's type string.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("width", Integer.valueOf(width)),
                new Pair("height", Integer.valueOf(height)),
                new Pair("type", type)});
        AnalyticsTracker.getInstance().client.logEvent(null, "RESIZE_CLICK_DONE", bundle, false);

        return Unit.INSTANCE;
    }
}
