// Google Datatransport's SynchronizationGuard (the stand-in in stubs/synchronization) under its
// minified name; a_2 is its CriticalSection, whose m is execute.
package p7;

import synchronization.SynchronizationGuard;

public interface b_2 extends SynchronizationGuard {
    interface a_2<T> extends SynchronizationGuard.CriticalSection<T> {
        T m();

        @Override
        default T execute() {
            return m();
        }
    }
}
