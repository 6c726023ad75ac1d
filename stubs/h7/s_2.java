// Google Datatransport's TransportContext (the stand-in in stubs/runtime) under its minified name,
// with the backend its events go to and their priority: d is the priority, e the same context with
// another priority.
package h7;

import runtime.TransportContext;

public final class s_2 extends TransportContext {
    public final String backendName;
    private final e7.d_2 priority;

    public s_2(String backendName, e7.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public e7.d_2 d() {
        return priority;
    }

    public s_2 e(e7.d_2 priority) {
        return new s_2(backendName, priority);
    }
}
