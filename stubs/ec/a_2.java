// Stand-in for Firebase components' Deferred (the Firebase component runtime is not served here) under
// its minified name; a_3 is its DeferredHandler, c its handle, told the provider once it is had.
package ec;

public final class a_2 {
    public interface a_3 {
        void c(b_2 provider);
    }
}
