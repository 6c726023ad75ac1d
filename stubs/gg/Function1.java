// Kotlin's Function1 under another minified name.
package gg;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
