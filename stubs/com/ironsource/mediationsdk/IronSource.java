// Stand-in for the IronSource ads SDK, which is not rebuilt here: the activity lifecycle calls it
// and its test suite launch are only logged.
package com.ironsource.mediationsdk;

import android.app.Activity;

import timber.log.Timber;

public final class IronSource {
    public static void onPause(Activity activity) {
        Timber.d("IronSource.onPause (stand-in)");
    }

    public static void onResume(Activity activity) {
        Timber.d("IronSource.onResume (stand-in)");
    }

    public static void launchTestSuite(Activity activity) {
        Timber.i("IronSource test suite launched (stand-in)");
    }
}
