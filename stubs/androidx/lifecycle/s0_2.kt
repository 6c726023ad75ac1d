// Coil's image loader under its minified name: f(context) is the app's loader, b(request) enqueues.
package androidx.lifecycle

import android.content.Context
import coil.Coil
import coil.ImageLoader

class s0_2 private constructor(private val loader: ImageLoader) {
    fun b(request: d3.g_2) = loader.enqueue(request.request)

    companion object {
        @JvmStatic
        fun f(context: Context) = s0_2(Coil.imageLoader(context))
    }
}
