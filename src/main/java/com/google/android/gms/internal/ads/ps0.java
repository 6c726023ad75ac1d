package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tracking.ScreenTracker;

/** The app's list helpers, the home screen's tracker and a fragment's result. */
public final class ps0 {
    public static final ScreenTracker e = new ScreenTracker("home");

    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Hands the result to the listener its fragment manager holds for this key. */
    public static void z(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /** Throws the error for an index past Integer.MAX_VALUE. */
    public static void B() {
        CollectionsKt.throwIndexOverflow();
    }
}
