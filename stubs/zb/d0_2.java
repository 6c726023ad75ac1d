// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name. Kind 0 logs that campaigns were read from the cache. No other kind is named.
package zb;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class d0_2 implements Consumer<Object> {
    private final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        if (kind != 0) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        Timber.tag("FIAM").d("Fetched from cache");
    }
}
