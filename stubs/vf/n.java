// Kotlin's Unit under its minified name: `a` is the instance.
package vf;

public final class n {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
