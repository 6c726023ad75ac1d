// Stand-in for one of the Facebook SDK's merged Runnables (the Facebook SDK is not served here) under
// its minified name. Kind 0 is the manager's background task for an app id; with no Facebook service
// here, the task only logs that it ran. No other kind is named.
package l5;

import timber.log.Timber;

public final class c_2 implements Runnable {
    private final String appId;
    private final int kind;

    public c_2(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("no merged runnable of kind " + kind);
        }
        Timber.d("Facebook background task for app %s", appId);
    }
}
