/*
 * Loads one concept's image through Coil with disk and memory caching, suspending until the target
 * callback resumes. A non-null bitmap is then stored in the pool, and the concept's pending entry
 * is cleared.
 */
package bitmappool

import android.graphics.Bitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class LoadConceptBitmap(
    private val pool: BitmapPool,
    private val concept: String,
) {

    suspend fun invoke() {
        // Resumes with null when the image cannot be loaded
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            val request = ImageRequest.Builder(pool.context).apply {
                data(concept)
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                target(ConceptBitmapTarget(cont, cont))
            }.build()

            Coil.imageLoader(pool.context).enqueue(request)
        }

        if (bitmap != null) {
            pool.loadedBitmaps[concept] = bitmap
        }

        // The entry is removed even when the load fails, so a later loadConceptBitmap call starts
        // a fresh load instead of joining a finished job.
        pool.pendingRequests.remove(concept)
    }
}
