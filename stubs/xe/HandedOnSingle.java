// An RxJava 2 Single that hands its subscribers on to the real Single it is built from: the base of
// the Single operators under minified names.
package xe;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HandedOnSingle extends Single<Object> {
    private final SingleSource real;

    protected HandedOnSingle(SingleSource real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        real.subscribe(observer);
    }
}
