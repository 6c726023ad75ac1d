// Stand-in for Google Datatransport's EventStoreConfig (Datatransport is not served here) under its
// minified name: a is the default, b the most bytes the store may take, c how many events are loaded
// at a time; the default's values are the library's.
package o7;

public final class e_2 {
    public static final e_2 a = new e_2(10 * 1024 * 1024, 200);
    public final long b;
    private final int loadBatchSize;

    public e_2(long maxStorageSizeInBytes, int loadBatchSize) {
        this.b = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }

    public int c() {
        return loadBatchSize;
    }
}
