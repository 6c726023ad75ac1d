package com.google.android.gms.internal.ads;

/** The app's null-safe Boolean check: true only for a non-null true. */
public final class lt0 {
    public static boolean a(Boolean value) {
        return value != null && value;
    }
}
