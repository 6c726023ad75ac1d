package androidx.activity;

/** The app's outlined string concatenations. */
public final class o_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }
}
