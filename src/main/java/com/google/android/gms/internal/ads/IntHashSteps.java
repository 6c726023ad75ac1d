package com.google.android.gms.internal.ads;

/** A data class's hashCode step for an int field. */
public final class IntHashSteps {
    /** (hash + the value's hash code) times the multiplier. */
    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
