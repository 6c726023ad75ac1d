package androidx.lifecycle;

/** The app's outlined string concatenations. */
public final class w_2 {
    public static String c(String prefix, long value) {
        return prefix + value;
    }
}
