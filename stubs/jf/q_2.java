// RxJava 2's MaybePeek under its minified name, as doOnSuccess and doOnError make it; hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybePeek;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 extends xe.HandedOnMaybe {
    public q_2(MaybeSource source, Consumer onSuccess, Consumer onError) {
        super(new MaybePeek(source, Functions.emptyConsumer(), onSuccess, onError,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
    }
}
