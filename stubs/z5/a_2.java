// Stand-in for the Facebook SDK's CrashShieldHandler (the Facebook SDK is not served here) under its
// minified name: a records an object whose code threw, b tells whether an object has been recorded.
package z5;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import timber.log.Timber;

public final class a_2 {
    private static final Set<Object> crashingObjects =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean b(Object o) {
        return crashingObjects.contains(o);
    }

    public static void a(Object o, Throwable error) {
        crashingObjects.add(o);
        Timber.e(error);
    }
}
