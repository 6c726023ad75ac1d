// Stand-in for the Facebook SDK's FetchedAppSettings (the Facebook SDK is not served here) under its
// minified name: g tells whether the app's events are logged automatically.
package com.facebook.internal;

public final class i_2 {
    public final boolean g;

    public i_2(boolean automaticLoggingEnabled) {
        this.g = automaticLoggingEnabled;
    }
}
