package com.applovin.exoplayer2.e.b;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.magiccut.screen.home.main.HomeActivity;
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity;

import results.OkResult;

/**
 * The home screen's picker result: a picked image goes on to background removal, the pending
 * template (if one asked for the image) staying for the cut-out's result; no image drops it.
 */
public final class c_2 implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;

    public c_2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Uri image = OkResult.okUri(result);
        if (image != null) {
            activity.removeBackgroundLauncher.launch(new Intent(activity, RemovingBackgroundActivity.class).setData(image));
        } else {
            activity.pendingTemplate = null;
        }
    }
}
