/*
 * Adapts an image loader Target to a suspended coroutine: success resumes one continuation with a
 * bitmap, and error resumes the other with null.
 */
package bitmappool

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConceptBitmapTarget(
    private val failureContinuation: CancellableContinuation<Bitmap?>,
    private val successContinuation: CancellableContinuation<Bitmap?>,
) : Target {

    override fun onSuccess(drawable: Drawable) {
        // The cast expects a BitmapDrawable, so any other drawable type throws here.
        val bitmap = (drawable as BitmapDrawable).bitmap
        // The copy is a new, immutable ARGB_8888 bitmap, separate from the bitmap the loader
        // holds.
        successContinuation.resume(bitmap.copy(Bitmap.Config.ARGB_8888, false))
    }

    override fun onError(drawable: Drawable?) {
        failureContinuation.resume(null)
    }

    override fun onStart(drawable: Drawable?) {
    }
}
