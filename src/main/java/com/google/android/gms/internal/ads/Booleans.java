package com.google.android.gms.internal.ads;

/** The app's null-safe Boolean check: true only for a non-null true. */
public final class Booleans {
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
