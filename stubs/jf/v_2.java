// RxJava 2's MaybeZipArray under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 extends xe.HandedOnMaybe {
    public v_2(Function zipper, MaybeSource[] sources) {
        super(new MaybeZipArray(sources, zipper));
    }
}
