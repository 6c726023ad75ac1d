// LifecycleOwner under its minified name: a() is getLifecycle().
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    default l_2 a() {
        return new l_2(getLifecycle());
    }
}
