/*
 * Wraps a Single source so that a consumer sees its error before the downstream observer does.
 * Subscribing wraps the downstream in a DoOnErrorObserver and subscribes that to the source. The
 * subscription and success pass straight through. On error the consumer runs first. If it throws a
 * non-fatal exception, downstream receives a CompositeException of both errors; otherwise
 * downstream receives the original error.
 */
package single.operators;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(SingleSource source, Consumer onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnErrorObserver parent = new DoOnErrorObserver(observer);
        source.subscribe(parent);
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable e) {
            SingleObserver<? super T> observer = downstream;
            try {
                SingleDoOnError.this.onErrorConsumer.accept(e);
            } catch (Throwable e1) {
                // Fatal errors, such as VirtualMachineError, are rethrown here instead of being
                // wrapped, and downstream then receives nothing.
                Exceptions.throwIfFatal(e1);
                e = new CompositeException(e, e1);
            }
            observer.onError(e);
        }

        @Override
        public final void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
