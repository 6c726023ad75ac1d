// RxJava 2's MaybeToFlowable under its minified name; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t_2 extends xe.d_2 {
    public t_2(MaybeSource source) {
        super(new MaybeToFlowable(source));
    }
}
