// An RxJava 2 Maybe that hands its subscribers on to the real Maybe it is built from: the base of the
// Maybe operators kept here (their real constructors take other arguments).
package xe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HandedOnMaybe extends Maybe<Object> {
    private final MaybeSource real;

    protected HandedOnMaybe(MaybeSource real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        real.subscribe(observer);
    }
}
