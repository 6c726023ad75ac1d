// ViewModelStoreOwner under its minified name.
package androidx.lifecycle;

public interface u0_2 extends ViewModelStoreOwner {
}
