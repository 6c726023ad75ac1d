// Stand-in for Google Datatransport's GlobalMetrics (Datatransport is not served here) under its
// minified name: the event store's storage metrics.
package k7;

public final class b_2 {
    public final e_2 storageMetrics;

    public b_2(e_2 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
