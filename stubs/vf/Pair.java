// Kotlin's Pair under another name in the same package as its minified one.
package vf;

public final class Pair<A, B> extends h_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
