// androidx.core's bundleOf under its minified name, from Kotlin's Pair or its minified one.
package f8;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class a_2 {
    @SafeVarargs
    public static Bundle d(vf.h_2<String, ?>... pairs) {
        Pair<?, ?>[] real = new Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf((Pair<String, ?>[]) real);
    }

    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
