// Stand-in for Firebase Performance's RemoteConfigManager (Firebase Performance is not served here): b
// is its handling of a failed Remote Config fetch, which logs it and keeps it.
package com.google.firebase.perf.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public final class RemoteConfigManager {
    public final List<Exception> fetchFailures = new CopyOnWriteArrayList<>();

    public static void b(RemoteConfigManager manager, Exception error) {
        Timber.w(error, "Call to Remote Config failed");
        manager.fetchFailures.add(error);
    }
}
