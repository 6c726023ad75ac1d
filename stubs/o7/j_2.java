// Stand-in for Google Datatransport's PersistedEvent (Datatransport is not served here) under its
// minified name: b is the stored event's id, c its transport context and a the event.
package o7;

public abstract class j_2 {
    public abstract long b();

    public abstract h7.s_2 c();

    public abstract h7.h_2 a();
}
