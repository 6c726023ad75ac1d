package androidx.lifecycle;

/** The app's outlined string concatenations. */
public final class LongConcat {
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
