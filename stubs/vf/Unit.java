// Kotlin's Unit under another minified name; the callbacks that return it hand back INSTANCE.
package vf;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
