// RxJava 2's Flowable under its minified name: hands its subscribers on to the real Flowable it is
// built from.
package xe;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class d_2 extends Flowable<Object> {
    private final Publisher real;

    protected d_2(Publisher real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        real.subscribe(subscriber);
    }
}
