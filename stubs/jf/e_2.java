// RxJava 2's MaybeFilter under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeFilter;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 extends xe.h_2 {
    public e_2(MaybeSource source, Predicate predicate) {
        super(new MaybeFilter(source, predicate));
    }
}
