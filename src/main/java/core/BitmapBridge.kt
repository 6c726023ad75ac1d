package core

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import ixvelio.app.magiccut.IxveLioApplication

/** The app's bitmap helper, handed to the view models. */
class BitmapBridge {
    /** The pixel size of the image at [uri], read from its header; null when it can't be read. */
    fun getBitmapSize(uri: Uri?): Size? {
        if (uri == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching {
            IxveLioApplication.getInstance().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
        return if (options.outWidth > 0 && options.outHeight > 0) Size(options.outWidth, options.outHeight) else null
    }
}
