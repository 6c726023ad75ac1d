// RxJava 2's MaybeFilterSingle (Single.filter) under its minified name; hands on to the real one.
package jf;

import io.reactivex.SingleSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 extends xe.h_2 {
    public f_2(SingleSource source, Predicate predicate) {
        super(new MaybeFilterSingle(source, predicate));
    }
}
