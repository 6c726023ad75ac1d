package vj;

import androidx.lifecycle.LifecycleOwnerKt;
import ri.AdLoadListener;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.coroutines.Continuation;

/**
 * Neither callback touches the view directly. Each hands the visibility change to a coroutine
 * started through the activity's lifecycleScope.
 */
public final class BannerAdListener implements AdLoadListener {
    public final ImagePickerActivity activity;

    public BannerAdListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed() {
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new BannerAdFailedAction(this.activity, (Continuation<? super BannerAdFailedAction>) null));
    }

    @Override
    public final void onAdLoaded() {
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new BannerAdLoadedAction(this.activity, (Continuation<? super BannerAdLoadedAction>) null));
    }
}
