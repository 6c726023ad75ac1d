// Kotlin's Unit under another package name: INSTANCE is Kotlin's own Unit, which the callbacks hand back.
package kotlinbase;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
