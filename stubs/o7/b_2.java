// Stand-in for Google Datatransport's PersistedEvent as it is made (Datatransport is not served here)
// under its minified name.
package o7;

public final class b_2 extends j_2 {
    private final long id;
    private final h7.s_2 context;
    private final h7.h_2 event;

    public b_2(long id, h7.s_2 context, h7.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public h7.s_2 c() {
        return context;
    }

    @Override
    public h7.h_2 a() {
        return event;
    }
}
