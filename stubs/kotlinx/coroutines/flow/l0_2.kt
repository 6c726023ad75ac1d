// kotlinx.coroutines' MutableStateFlow under its minified name (l0_2), and its factory (m0_2.a).
package kotlinx.coroutines.flow

interface l0_2<T> : MutableStateFlow<T>

object m0_2 {
    @JvmStatic
    fun <T> a(value: T): l0_2<T> = object : l0_2<T>, MutableStateFlow<T> by MutableStateFlow(value) {}
}
