// Kotlin's Reflection under its minified name: a is its factory.
package hg;

import kotlin.jvm.internal.ReflectionFactory;

public final class y_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
