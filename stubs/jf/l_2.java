// RxJava 2's MaybeIsEmptySingle (Maybe.isEmpty) under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 extends xe.HandedOnSingle {
    public l_2(MaybeSource source) {
        super(new MaybeIsEmptySingle(source));
    }
}
