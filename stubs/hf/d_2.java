// RxJava 2's CompletableFromCallable under its minified name; hands on to the real one.
package hf;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends xe.HandedOnCompletable {
    public d_2(Callable callable) {
        super(new CompletableFromCallable(callable));
    }
}
