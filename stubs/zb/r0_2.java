// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name. Kind 0 writes a message to a store. No other kind is named.
package zb;

import java.util.concurrent.Callable;

public final class r0_2 implements Callable<Object> {
    private final s0_2 storage;
    private final int kind;
    private final Object message;

    public r0_2(s0_2 storage, int kind, Object message) {
        this.storage = storage;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object call() {
        if (kind != 0) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        storage.message = message;
        return message;
    }
}
