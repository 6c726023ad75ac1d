package gj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import ixvelio.app.magiccut.IxveLioApplication
import java.io.File

/** The app's bitmap helper, handed to the view models. */
class BitmapHandler {
    /** The pixel size of the image at [uri], read from its header; null when it can't be read. */
    fun getBitmapSize(uri: Uri?): Size? {
        if (uri == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching {
            IxveLioApplication.getInstance().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
        return if (options.outWidth > 0 && options.outHeight > 0) Size(options.outWidth, options.outHeight) else null
    }

    companion object {
        /** A new empty file in the app's cache folder. */
        @JvmStatic
        fun createCacheFile(): File = File.createTempFile("image_", ".png", IxveLioApplication.getInstance().cacheDir)

        /** Writes [bitmap] into a new cache file in [format]; its Uri, or null when it can't be written. */
        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? = runCatching {
            val file = File.createTempFile("image_", "." + format.name.lowercase(), context.cacheDir)
            file.outputStream().use { bitmap.compress(format, 100, it) }
            Uri.fromFile(file)
        }.getOrNull()

        /** Copies the image at [uri] into [file] as a PNG, scaled down by halves until no side is over [maxSize] pixels. */
        @JvmStatic
        fun copyUriToFile(handler: BitmapHandler, uri: Uri, maxSize: Int, file: File) {
            val size = handler.getBitmapSize(uri) ?: throw IllegalArgumentException("Not an image: $uri")
            var sampleSize = 1
            while (maxOf(size.width, size.height) / sampleSize > maxSize) sampleSize *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = IxveLioApplication.getInstance().contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options) }!!
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
