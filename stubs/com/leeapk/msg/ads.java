// Stand-in for a message popup that a third party injected into the home screen; its code is not
// part of this app, so the stand-in only logs that it was called.
package com.leeapk.msg;

import android.app.Activity;

import timber.log.Timber;

public final class ads {
    public static void ShowMyMsg(Activity activity) {
        Timber.i("ShowMyMsg called on %s (stand-in)", activity.getClass().getSimpleName());
    }
}
