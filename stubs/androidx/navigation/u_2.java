// Stand-in for a merged RxJava 2 Consumer lambda under its minified name: hands each error to the
// consumer it is built with.
package androidx.navigation;

import io.reactivex.functions.Consumer;

public final class u_2 implements Consumer<Throwable> {
    private final Consumer<? super Throwable> body;

    public u_2(Consumer<? super Throwable> body) {
        this.body = body;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        body.accept(error);
    }
}
