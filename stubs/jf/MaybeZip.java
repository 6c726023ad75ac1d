// RxJava 2's MaybeZipArray with its zipper first (the real one takes the sources first); hands on to
// the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaybeZip extends xe.HandedOnMaybe {
    public MaybeZip(Function zipper, MaybeSource[] sources) {
        super(new MaybeZipArray(sources, zipper));
    }
}
