// RxJava 2's CompletablePeek under its minified name, as doOnComplete makes it; hands on to the real one.
package hf;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 extends xe.HandedOnCompletable {
    public f_2(CompletableSource source, Consumer onError, Action onComplete) {
        super(new CompletablePeek(source, Functions.emptyConsumer(), onError, onComplete,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
    }
}
