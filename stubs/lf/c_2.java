// RxJava 2's SingleJust under its minified name; hands on to the real one.
package lf;

import io.reactivex.internal.operators.single.SingleJust;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends xe.HandedOnSingle {
    public c_2(Object value) {
        super(new SingleJust(value));
    }
}
