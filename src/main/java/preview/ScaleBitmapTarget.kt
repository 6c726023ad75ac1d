/*
 * Coil target that hands a loaded image back to a suspended coroutine as a bitmap no wider than a
 * given width. Errors resume with null.
 */
package preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ScaleBitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val targetWidth: Int,
    private val resultContinuation: CancellableContinuation<Bitmap?>,
) : Target {
    override fun onStart(placeholder: Drawable?) {

    }

    /**
     * Resuming with null lets the waiting coroutine skip drawing instead of hanging.
     */
    override fun onError(error: Drawable?) {
        continuation.resume(null)
    }

    override fun onSuccess(result: Drawable) {
        var bitmap =
            (result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // Scale down to the target width, keeping the aspect ratio
        if (bitmap.width > targetWidth) {
            // Width is multiplied before dividing to keep integer precision: 4000x3000 with target
            // 1080 gives 3000*1080/4000 = 810.
            val height = bitmap.height * targetWidth / bitmap.width
            bitmap =
                Bitmap.createScaledBitmap(bitmap, targetWidth, height, false)
        }
        resultContinuation.resume(bitmap)
    }
}
