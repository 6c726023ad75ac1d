// Kotlin's Continuation under its minified name.
package yf;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
