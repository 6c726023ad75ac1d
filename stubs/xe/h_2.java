// RxJava 2's Maybe under its minified name: each one hands its subscribers on to the real Maybe it is
// built from. e is just, h switchIfEmpty, f onErrorResumeNext, b defaultIfEmpty.
package xe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends Maybe<Object> implements k_2 {
    private final MaybeSource real;

    protected h_2(MaybeSource real) {
        this.real = real;
    }

    public static h_2 of(MaybeSource real) {
        return new h_2(real) {
        };
    }

    public static h_2 e(Object value) {
        return of(Maybe.just(value));
    }

    public final h_2 h(MaybeSource other) {
        return of(switchIfEmpty(other));
    }

    public final h_2 f(MaybeSource next) {
        return of(onErrorResumeNext(next));
    }

    public final h_2 b(Object defaultItem) {
        return of(defaultIfEmpty(defaultItem));
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        real.subscribe(observer);
    }
}
