// Lifecycle.coroutineScope (lifecycle-runtime-ktx) and commons-cli's Util.stripLeadingHyphens (package
// private in commons-cli 1.2, so written out here) under a minified name.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.l_2;

public final class p {
    public static LifecycleCoroutineScopeImpl j(Lifecycle lifecycle) {
        // The scope is kept on the real Lifecycle, so a minified view hands its own over.
        Lifecycle real = lifecycle instanceof l_2 ? ((l_2) lifecycle).lifecycle : lifecycle;
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(real);
    }

    // "--" or "-" taken off the front of an option name.
    public static String r(String name) {
        if (name == null) {
            return null;
        }
        if (name.startsWith("--")) {
            return name.substring(2);
        }
        return name.startsWith("-") ? name.substring(1) : name;
    }
}
