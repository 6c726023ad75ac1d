// Stand-in for Google Datatransport's TimeWindow (Datatransport is not served here) under its minified
// name: from when to when the metrics were gathered, in milliseconds.
package k7;

public final class f_2 {
    public final long startMs;
    public final long endMs;

    public f_2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
