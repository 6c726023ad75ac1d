// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: on a failed cache read, the campaign cache forgets its response.
package zb;

import io.reactivex.functions.Consumer;

public final class g_2 implements Consumer<Throwable> {
    private final h_2 cache;

    public g_2(h_2 cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Throwable error) {
        cache.d = null;
    }
}
