/*
 * Image layer view that loads its picture from a URI through Coil, scaled down to at most the
 * screen width, for preview. Each load suspends a coroutine until ScaleBitmapTarget resumes it.
 * When exporting to a canvas wider than that preview bitmap, it reloads the URI at the canvas
 * width. It then draws shadow, outline and image itself, so large exports are not upscaled from
 * the preview.
 */
package preview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import app.layer.LayerWrapperView
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.gms.internal.ads.LayerHelpers
import editor.menu.text.EditorMenuImageItem as ImageMenuItem
import extensions.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerImageView

class LayerImageWrapperView(
    context: Context,
) : LayerWrapperView(context, null, 0) {
    private var imageUri: Uri? = null

    companion object {
        /**
         * Read once from the system display metrics and shared by every instance.
         */
        private val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    }

    private fun setImageUri(uri: Uri?) {
        // Setting the same URI again skips a reload; a null URI is still passed to the request.
        if (imageUri == uri) return
        imageUri = uri
        lifecycleScope.launch {
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                val imageRequest = ImageRequest.Builder(context)
                    .data(uri)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .target(ScaleBitmapTarget(continuation, screenWidth, continuation))
                    .build()
                context.imageLoader.enqueue(imageRequest)
            }
            if (bitmap != null) {
                // A failed load yields null, and the wrapper keeps whatever bitmap it already had.
                setWrapperBitmap(bitmap)
            }
        }
    }

    override suspend fun drawToCanvas(canvas: Canvas) {
        // With a 1080-wide preview bitmap, a 1080 canvas uses it directly, while a 2160 canvas
        // takes the reload path.
        if ((bitmap != null) && (canvas.width <= bitmap!!.width)) {
            super.drawToCanvas(canvas)
        } else {
            captureWithOriginBitmap(canvas)
        }
    }

    suspend fun captureWithOriginBitmap(canvas: Canvas) {
        // Returns without drawing anything when there is no URI or the load yields null.
        val bitmap = imageUri?.let { uri ->
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                val imageRequest = ImageRequest.Builder(context)
                    .data(uri)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .target(ScaleBitmapTarget(continuation, canvas.width, continuation))
                    .build()
                context.imageLoader.enqueue(imageRequest)
            }
        } ?: return
        // Shadow and outline are drawn first so the image lands on top of them.
        shadowView.drawToCanvas(canvas)
        outlineView.drawToCanvas(canvas)
        LayerHelpers.drawLayer(canvas, bitmap, mainView.transformInfo)
        // The bitmap was freshly copied for this call, so it is recycled once drawn.
        bitmap.recycle()
    }

    fun setData(layerItem: ImageMenuItem) {
        setImageUri(layerItem.uri)
        setTransform(layerItem.transformInfo)
        isEnabled = !layerItem.isLocked
        visibility = if (layerItem.isShow) VISIBLE else GONE
        shadow = layerItem.shadow
        outline = layerItem.outline
    }
}
