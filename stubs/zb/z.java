// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (In-App Messaging is not served
// here) under its minified name: a is its store, c the empty impression list, cached the list it
// keeps in memory once read or written; a() gives all impressions.
package zb;

public final class z {
    public static final md.b_2 c = md.b_2.K();
    public final s0_2 a;
    public volatile md.b_2 cached;

    public z(s0_2 storage) {
        this.a = storage;
    }

    public xe.h_2 a() {
        md.b_2 inMemory = cached;
        if (inMemory != null) {
            return xe.h_2.e(inMemory);
        }
        return xe.h_2.of(a.a(md.b_2.class).doOnSuccess(list -> cached = (md.b_2) list));
    }
}
