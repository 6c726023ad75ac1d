// RxJava 2's SingleResumeNext under its minified name; hands on to the real one.
package lf;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleResumeNext;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends xe.HandedOnSingle {
    public d_2(SingleSource source, Function nextFunction) {
        super(new SingleResumeNext(source, nextFunction));
    }
}
