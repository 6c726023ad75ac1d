// Stand-in for a Google Play services measurement flag holder (not available here): `d` is the holder,
// zza() its flags, zzi() one long flag. No flag service runs here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class ua_2 {
    public static final ua_2 d = new ua_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        private final long i = 0L;

        public long zzi() {
            return i;
        }
    }
}
