// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under a minified name: logs a failed read of the impression store.
package androidx.datastore.preferences.protobuf;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class k_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.tag("FIAM").w("Impressions store read fail: %s", error.getMessage());
    }
}
