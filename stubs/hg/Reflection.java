// Kotlin's Reflection keeps its ReflectionFactory in a private field; this holds one for callers
// that read it.
package hg;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
