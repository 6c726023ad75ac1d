// androidx's bundleOf under another class name.
package utils

object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs)
}
