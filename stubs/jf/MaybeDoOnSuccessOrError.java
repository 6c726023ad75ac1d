// RxJava 2's MaybePeek as doOnSuccess and doOnError make it (the real constructor also takes the
// callbacks left empty); hands on to the real one.
package jf;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybePeek;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaybeDoOnSuccessOrError extends xe.HandedOnMaybe {
    public MaybeDoOnSuccessOrError(MaybeSource source, Consumer onSuccess, Consumer onError) {
        super(new MaybePeek(source, Functions.emptyConsumer(), onSuccess, onError,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
    }
}
