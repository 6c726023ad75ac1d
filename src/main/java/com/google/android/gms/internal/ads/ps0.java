package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tracking.ScreenTracker;

/** The app's list helpers and the home screen's tracker. */
public final class ps0 {
    public static final ScreenTracker e = new ScreenTracker("home");

    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the error for an index past Integer.MAX_VALUE. */
    public static void B() {
        CollectionsKt.throwIndexOverflow();
    }
}
