// RxJava 2's SingleDoOnError under its minified name; hands on to the real one.
package lf;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnError;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends xe.HandedOnSingle {
    public b_2(SingleSource source, Consumer onError) {
        super(new SingleDoOnError(source, onError));
    }
}
