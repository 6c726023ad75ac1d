// Stand-in for Google Datatransport's DefaultScheduler (Datatransport is not served here) under its
// minified name: d is its event store, a its work scheduler.
package m7;

import scheduling.WorkScheduler;

public final class b_2 {
    public final o7.p d;
    public final WorkScheduler a;

    public b_2(o7.p eventStore, WorkScheduler workScheduler) {
        this.d = eventStore;
        this.a = workScheduler;
    }
}
