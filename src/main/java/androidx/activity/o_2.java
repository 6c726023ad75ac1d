package androidx.activity;

/** The app's outlined string concatenations. */
public final class o_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }

    /** The end of a data class's toString: the last value, then the closing character. */
    public static String c(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
