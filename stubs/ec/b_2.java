// Stand-in for Firebase components' Provider (the Firebase component runtime is not served here)
// under its minified name: get gives the component.
package ec;

public interface b_2<T> {
    T get();
}
