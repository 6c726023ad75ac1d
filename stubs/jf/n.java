// RxJava 2's MaybeMap under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n extends xe.h_2 {
    public n(MaybeSource source, Function mapper) {
        super(new MaybeMap(source, mapper));
    }
}
