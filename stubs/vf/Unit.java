// Kotlin's Unit under another minified name; the callbacks that return it hand back INSTANCE, or a (Kotlin's own Unit).
package vf;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    /** Kotlin's own Unit, as the merged lambdas hand it back. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
