// Kotlin's Function1 under another package name.
package kotlinfunctions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
