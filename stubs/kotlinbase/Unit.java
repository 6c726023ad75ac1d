// Kotlin's Unit under another package name; the callbacks that return it hand back INSTANCE.
package kotlinbase;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
