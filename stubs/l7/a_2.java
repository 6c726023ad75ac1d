// Stand-in for Google Datatransport's Logging (Datatransport is not served here) under its minified
// name: a is its debug log of a message formatted with one value.
package l7;

import timber.log.Timber;

public final class a_2 {
    public static void a(int value, String tag, String message) {
        Timber.tag("TransportRuntime." + tag).d(message, value);
    }
}
