// Stand-in for Google Datatransport's SynchronizationGuard (Datatransport is not served here); only
// its CriticalSection is named: the work run while the guard is held, giving its result.
package synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
