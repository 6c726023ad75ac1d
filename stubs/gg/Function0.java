// Kotlin's Function0 under another minified name.
package gg;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
