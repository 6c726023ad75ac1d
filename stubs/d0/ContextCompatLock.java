// ContextCompat's lock object, which androidx.core keeps private; ContextCompat's calls themselves
// are used under their own names.
package d0;

public final class ContextCompatLock {
    public static final Object LOCK = new Object();
}
