// Kotlin's Function2 under its minified name.
package gg;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
