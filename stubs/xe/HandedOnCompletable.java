// An RxJava 2 Completable that hands its subscribers on to the real Completable it is built from: the
// base of the Completable operators under minified names.
package xe;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public abstract class HandedOnCompletable extends Completable {
    private final CompletableSource real;

    protected HandedOnCompletable(CompletableSource real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
