/*
 * Coil target that bridges an image request to coroutine continuations. A loaded drawable resumes
 * the success continuation with an immutable ARGB_8888 copy of its bitmap, and an error resumes
 * the failure continuation with null.
 */
package app.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import kotlinx.coroutines.CancellableContinuation

import coil.target.Target

import kotlin.coroutines.resume

class BitmapTarget(
    val failureContinuation: CancellableContinuation<Bitmap?>,
    val successContinuation: CancellableContinuation<Bitmap?>
) :
    Target {
    override fun onSuccess(result: Drawable) {
        val bitmap = (result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        successContinuation.resume(bitmap)
    }

    override fun onError(error: Drawable?) {
        failureContinuation.resume(null)
    }

    override fun onStart(placeholder: Drawable?) {}
}
