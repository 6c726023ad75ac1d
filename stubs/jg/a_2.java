// Kotlin's ReadWriteProperty under its minified name: b is getValue, a is setValue (value before
// the property).
package jg;

import kotlin.reflect.KProperty;

public interface a_2 {
    Object b(Object thisRef, KProperty<?> property);

    void a(Object thisRef, Object value, KProperty<?> property);
}
