// RxJava 2's MaybeFlatten (Maybe.flatMap) under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeFlatten;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 extends xe.h_2 {
    public h_2(MaybeSource source, Function mapper) {
        super(new MaybeFlatten(source, mapper));
    }
}
