package androidx.activity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * The app's outlined string concatenations. Merged into the same class, Firebase In-App Messaging's
 * log of a failed rate limit check (the Consumer).
 */
public final class ConcatAndRateLimitWarning implements Consumer<Throwable> {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** The end of a data class's toString: the last value, then the closing character. */
    public static String closeToString(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    @Override
    public void accept(Throwable error) {
        Timber.tag("FIAM").w("Error rate limiting: %s", error.getMessage());
    }
}
