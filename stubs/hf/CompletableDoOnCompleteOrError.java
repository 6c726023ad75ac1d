// RxJava 2's CompletablePeek as doOnComplete and doOnError make it (the real constructor also takes
// the callbacks left empty); hands on to the real one.
package hf;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletableDoOnCompleteOrError extends xe.HandedOnCompletable {
    public CompletableDoOnCompleteOrError(CompletableSource source, Consumer onError, Action onComplete) {
        super(new CompletablePeek(source, Functions.emptyConsumer(), onError, onComplete,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
    }
}
