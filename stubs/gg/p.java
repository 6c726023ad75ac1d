// Kotlin's Function2 under its minified name, whose invoke is l.
package gg;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R l(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return l(first, second);
    }
}
