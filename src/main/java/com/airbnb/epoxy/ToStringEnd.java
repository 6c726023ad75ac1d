package com.airbnb.epoxy;

/** The end of a data class's toString: the last value, then the closing character. */
public final class ToStringEnd {
    public static String append(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
