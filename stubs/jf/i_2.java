// RxJava 2's MaybeFromCallable under its minified name; hands on to the real one.
package jf;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 extends xe.h_2 {
    public i_2(Callable callable) {
        super(new MaybeFromCallable(callable));
    }
}
