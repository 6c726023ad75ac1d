// Kotlin's Function0 under its minified name.
package gg;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
