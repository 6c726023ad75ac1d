package bitmappool

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.utils.AppUtils
import androidx.lifecycle.LifecycleOwner

interface BitmapPool : LifecycleOwner {
    val context: PoolContext
    val pendingRequests: LinkedHashMap<String, Job>
    val loadedBitmaps: LinkedHashMap<String, Bitmap>

    suspend fun loadConceptBitmap(concept: String): Bitmap? {
        // A cached bitmap returns at once and starts no load.
        val loaded = loadedBitmaps[concept]

        if (loaded != null) {
            return loaded
        }

        // Only one load per concept runs at a time; later callers wait for it. The load runs on
        // the main thread, where the maps are read, and starts at the join below, once its entry
        // is stored.
        if (pendingRequests[concept] == null) {
            pendingRequests[concept] = AppUtils.getLifecycleScope(this).launch(start = CoroutineStart.LAZY) {
                LoadConceptBitmap(this@BitmapPool, concept).invoke()
            }
        }

        // Waits for the running load; that load removes its own entry when done.
        pendingRequests[concept]?.join()

        // Null when the load failed; with the request entry gone, the next call starts a fresh
        // load.
        return loadedBitmaps[concept]
    }
}
