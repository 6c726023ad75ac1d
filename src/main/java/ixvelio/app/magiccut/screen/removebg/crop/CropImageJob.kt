/*
 * Cuts a rectangle out of the crop view model's source bitmap and emits it, with the rectangle
 * moved into the original image's coordinates. It does nothing when there is no source or the
 * rectangle is empty.
 */
package ixvelio.app.magiccut.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Crops the crop screen's image to [cropRect] (its own pixels) and hands on the result. */
class CropImageJob(
    private val cropRect: Rect,
    private val viewModel: CropImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.source ?: return
        if (cropRect.isEmpty) return
        val cropped = Bitmap.createBitmap(source, cropRect.left, cropRect.top, cropRect.width(), cropRect.height())
        // The crop is copied before shifting, so cropRect itself is unchanged; e.g. (10,20) inside
        // a source offset at (100,50) becomes (110,70).
        val inOriginal = Rect(cropRect).apply { viewModel.offset?.let { offset(it.left, it.top) } }
        viewModel.cropped.emit(cropped to inOriginal)
    }
}
