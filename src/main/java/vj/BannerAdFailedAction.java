/*
 * Hides the picker activity's banner ad view, run as a coroutine body after a banner fails to
 * load. invoke builds a fresh copy through create and runs invokeSuspend on it with Unit. The body
 * finishes in one step without suspending and returns Unit.
 */
package vj;

import kotlin.ResultKt;

import android.view.View;

import ag.DebugMetadata;
import ag.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import zi.AdBannerBinding;

@DebugMetadata(c = "ixvelio.app.magiccut.screen.picker.ImagePickerActivity$setupBannerAds$1$onAdLoadFailed$1", f = "ImagePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class BannerAdFailedAction extends SuspendLambda implements Function2 {
    public final ImagePickerActivity activity;

    public BannerAdFailedAction(ImagePickerActivity activity, Continuation<? super BannerAdFailedAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerAdFailedAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the activity is carried over to the copy; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new BannerAdFailedAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        AdBannerBinding binding = this.activity.binding;
        // The activity's binding must already be set; a null binding throws here instead of hiding
        // anything.
        Intrinsics.checkNotNull(binding);
        View view = binding.adView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.adView");
        // GONE, so the banner gives up its layout space instead of leaving an empty gap.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
