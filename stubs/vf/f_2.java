// Kotlin's Lazy under another minified name.
package vf;

public interface f_2<T> extends kotlin.Lazy<T> {
}
