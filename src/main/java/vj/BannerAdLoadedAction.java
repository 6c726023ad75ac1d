/*
 * Shows the picker activity's banner ad view, run as a coroutine body after a banner loads. Each
 * invoke makes a new instance through create, passing on only the activity and continuation, then
 * runs invokeSuspend with Unit. That body completes without suspending.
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

@DebugMetadata(c = "ixvelio.app.magiccut.screen.picker.ImagePickerActivity$setupBannerAds$1$onAdLoaded$1", f = "ImagePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class BannerAdLoadedAction extends SuspendLambda implements Function2 {
    public final ImagePickerActivity activity;

    public BannerAdLoadedAction(ImagePickerActivity activity, Continuation<? super BannerAdLoadedAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerAdLoadedAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not stored; the copy shares the same activity.
        return (Continuation<Unit>) (Continuation) new BannerAdLoadedAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in result is thrown before the view is changed.
        ResultKt.throwOnFailure(result);
        AdBannerBinding binding = this.activity.binding;
        // Throws if the activity's binding is still null, so this must run while the view binding
        // exists.
        Intrinsics.checkNotNull(binding);
        View view = binding.adView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.adView");
        // VISIBLE reverses a GONE set after an earlier failed load.
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
