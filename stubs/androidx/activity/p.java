// Lifecycle.coroutineScope (lifecycle-runtime-ktx) under a minified name.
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
}
