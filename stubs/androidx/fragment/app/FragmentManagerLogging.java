// FragmentManager.isLoggingEnabled, package private in androidx.fragment, reached from its package.
package androidx.fragment.app;

public final class FragmentManagerLogging {
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
