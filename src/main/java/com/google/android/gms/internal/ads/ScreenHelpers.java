package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tracking.ScreenTracker;

/** The home screen's tracker and a fragment's result. */
public final class ScreenHelpers {
    public static final ScreenTracker homeTracker = new ScreenTracker("home");

    /** Hands the result to the listener its fragment manager holds for this key. */
    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
