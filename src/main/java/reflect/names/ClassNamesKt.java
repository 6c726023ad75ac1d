/*
 * Caches the JVM class name of each KClass in a shared ConcurrentHashMap. The first lookup for a
 * class computes getName() of its Java class and stores it, and later lookups return the stored
 * string. Threads that race on a new class may each compute the name, but they all store the same
 * value.
 */
package reflect.names;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

public final class ClassNamesKt {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getJavaClassName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap cache = ClassNamesKt.cache;
        String name = (String) cache.get(kClass);
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(kClass).getName();
            cache.put(kClass, name);
        }
        return name;
    }
}
