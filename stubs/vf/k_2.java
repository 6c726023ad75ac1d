// Kotlin's Lazy under its minified name.
package vf;

public interface k_2<T> extends kotlin.Lazy<T> {
}
