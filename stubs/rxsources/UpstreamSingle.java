// The upstream of an RxJava 2 Single operator under another name: hands each subscriber on to the
// SingleSource it is built with.
package rxsources;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class UpstreamSingle<T> implements SingleSource<T> {
    private final SingleSource<T> source;

    public UpstreamSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
