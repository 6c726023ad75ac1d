// RxJava 2's Exceptions.throwIfFatal under a minified name; hands on to the real one.
package androidx.appcompat.widget;

import io.reactivex.exceptions.Exceptions;

public final class o_2 {
    public static void p(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
