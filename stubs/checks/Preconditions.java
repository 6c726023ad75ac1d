// RxJava 2's ObjectHelper.requireNonNull under another name; hands on to the real one.
package checks;

import io.reactivex.internal.functions.ObjectHelper;

public final class Preconditions {
    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
