// Kotlin's collection functions under their minified name: X is filterNotNull.
package wf

object m_2 {
    @JvmStatic
    fun <T : Any> X(list: List<T?>): List<T> = list.filterNotNull()
}
