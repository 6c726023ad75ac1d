// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: the campaign cache's response kept in memory, if any.
package zb;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Object> {
    private final h_2 cache;

    public e_2(h_2 cache) {
        this.cache = cache;
    }

    @Override
    public Object call() {
        return cache.d;
    }
}
