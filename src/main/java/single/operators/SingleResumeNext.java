/*
 * Switches a Single to a fallback source chosen from its error. The ResumeNextObserver is both the
 * downstream's Disposable and the holder of the current upstream Disposable in its
 * AtomicReference. Success passes straight through. On error, nextFunction maps the error to a new
 * SingleSource, which is subscribed through a ResumeSingleObserver that shares this reference, so
 * one dispose cancels whichever source is active. If nextFunction throws or returns null,
 * downstream receives a CompositeException of both errors.
 */
package single.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

public final class SingleResumeNext<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

    public SingleResumeNext(SingleSource source, Function nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        ResumeNextObserver parent = new ResumeNextObserver<>(observer, nextFunction);
        source.subscribe(parent);
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

        public ResumeNextObserver(SingleObserver<? super T> downstream, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
            this.downstream = downstream;
            this.nextFunction = nextFunction;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // setOnce stores only the first upstream Disposable. Any later one is disposed, and
            // onSubscribe is not repeated downstream.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Disposes the held upstream and marks the reference as disposed, so a fallback
            // Disposable stored later is disposed at once.
            DisposableHelper.dispose(this);
        }

        // RxJava's Disposable also asks whether it is disposed: whether what it holds is.
        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onError(Throwable e) {
            SingleObserver<? super T> observer = downstream;
            SingleSource next;

            try {
                Object result = nextFunction.apply(e);
                // A null result throws NullPointerException with this message. The catch below
                // combines that exception with the original error.
                ObjectHelper.requireNonNull(result, "The nextFunction returned a null SingleSource.");
                next = (SingleSource) result;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                observer.onError(new CompositeException(e, e1));
                return;
            }

            // Passing this as the shared reference lets the fallback's Disposable replace the
            // finished upstream's, while downstream keeps the same Disposable.
            next.subscribe(new ResumeSingleObserver<>(this, observer));
        }

        @Override
        public final void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
