// RxJava 2's MaybeObserveOn under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 extends xe.h_2 {
    public o_2(MaybeSource source, Scheduler scheduler) {
        super(new MaybeObserveOn(source, scheduler));
    }
}
