// Kotlin's KProperty under its minified name.
package ng;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
