// Coil's ImageRequest and its Builder under minified names: c is the data, v and u the disk and
// memory cache policies (1 enabled, 2 read only, 3 write only, 4 disabled), c(target) the target,
// a() builds.
package d3

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

class g_2(val request: ImageRequest) {
    class a_2(private val context: Context) {
        var c: Any? = null
        var v = 0
        var u = 0
        private var target: f3.a_2? = null

        fun c(target: f3.a_2) {
            this.target = target
        }

        fun a(): g_2 {
            val builder = ImageRequest.Builder(context).data(c)
            policy(v)?.let(builder::diskCachePolicy)
            policy(u)?.let(builder::memoryCachePolicy)
            target?.let { t -> builder.target(onStart = t::i, onError = t::h, onSuccess = t::g) }
            return g_2(builder.build())
        }

        private fun policy(value: Int) = CachePolicy.values().getOrNull(value - 1)
    }
}
