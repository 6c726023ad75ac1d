// RxJava 2's MaybeEmpty under its minified name: c is its instance.
package jf;

import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class d_2 extends xe.h_2 {
    public static final d_2 c = new d_2();

    private d_2() {
        super(MaybeEmpty.INSTANCE);
    }
}
