// Kotlin's Function2 under another package name.
package kotlinfunctions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
