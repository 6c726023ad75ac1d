/*
 * Wraps a Single source so that a consumer runs on the success value before downstream receives
 * it. The subscription and errors pass straight through the inner observer. If the consumer throws
 * a non-fatal exception, downstream receives that exception through onError instead of the value.
 */
package single.operators;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SingleDoOnSuccess<T> extends Single<T> {

     public final SingleSource<T> source;

     public final Consumer<? super T> onSuccessConsumer;

     public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> onSuccessConsumer) {
         this.source = source;
         this.onSuccessConsumer = onSuccessConsumer;
     }

     @Override
     public final void subscribeActual(SingleObserver<? super T> observer) {
         DoOnSuccessObserver parent = new DoOnSuccessObserver(observer);
         source.subscribe(parent);
     }

    public final class DoOnSuccessObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSuccess(T value) {
            SingleObserver<? super T> observer = downstream;
            try {
                SingleDoOnSuccess.this.onSuccessConsumer.accept(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown instead of being delivered downstream.
                Exceptions.throwIfFatal(e);
                observer.onError(e);
                // Returning here keeps onSuccess from following the onError, because a Single
                // signals only once.
                return;
            }
            observer.onSuccess(value);
        }
    }
}
