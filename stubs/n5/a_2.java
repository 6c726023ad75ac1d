// Stand-in for a Facebook SDK feature object that a FeatureManager callback switches on (the Facebook
// SDK is not served here) under its minified name: a is the object, b its enabled flag, a() its
// initialize, which has no fetched app settings here to load rules from.
package n5;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static boolean b;

    public void a() {
        Timber.d("Facebook feature initialized (stand-in), enabled=%b", b);
    }
}
