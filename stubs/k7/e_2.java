// Stand-in for Google Datatransport's StorageMetrics (Datatransport is not served here) under its
// minified name: the bytes the event store takes and the most it may take.
package k7;

public final class e_2 {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
