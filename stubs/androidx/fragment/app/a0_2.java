// FragmentManager.isLoggingEnabled under its minified name.
package androidx.fragment.app;

public final class a0_2 {
    public static boolean G(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
