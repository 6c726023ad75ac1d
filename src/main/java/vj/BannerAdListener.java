package vj;

import ri.AdLoadListener;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.coroutines.Continuation;

/**
 * Neither callback touches the view directly. Each hands the visibility change to a coroutine
 * started through ah.f_2.g on the activity.
 */
public final class BannerAdListener implements AdLoadListener {
    public final ImagePickerActivity activity;

    public BannerAdListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public final void onAdLoadFailed() {
        ah.f_2.g(this.activity).h(new BannerAdFailedAction(this.activity, (Continuation<? super BannerAdFailedAction>) null));
    }

    @Override
    public final void onAdLoaded() {
        ah.f_2.g(this.activity).h(new BannerAdLoadedAction(this.activity, (Continuation<? super BannerAdLoadedAction>) null));
    }
}
