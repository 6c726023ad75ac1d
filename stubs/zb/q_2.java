// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name. Kind 1 logs a failed cache read. No other kind is named.
package zb;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class q_2 implements Consumer<Throwable> {
    private final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 1) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        Timber.tag("FIAM").w("Cache read error: %s", error.getMessage());
    }
}
