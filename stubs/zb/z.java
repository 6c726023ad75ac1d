// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (In-App Messaging is not served
// here) under its minified name: a is its store, c the empty impression list, cached the list it
// keeps in memory once read or written; a() gives all impressions.
package zb;

import io.reactivex.Maybe;

public final class z {
    public static final md.b_2 c = md.b_2.K();
    public final s0_2 a;
    public volatile md.b_2 cached;

    public z(s0_2 storage) {
        this.a = storage;
    }

    public Maybe a() {
        md.b_2 inMemory = cached;
        if (inMemory != null) {
            return Maybe.just(inMemory);
        }
        return a.a(md.b_2.class).doOnSuccess(list -> cached = (md.b_2) list);
    }
}
