package ixvelio.app.magiccut.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The crop screen's image, where it lies in the original, and the crops made. */
class CropImageViewModel : ViewModel() {
    var source: Bitmap? = null
        private set

    /** Where [source] lies in the original image; null for all of it. */
    var offset: Rect? = null
        private set

    /** Each crop: the cropped image and where it lies in the original. */
    val cropped = MutableSharedFlow<Pair<Bitmap, Rect>>(extraBufferCapacity = 1)

    fun open(bitmap: Bitmap, rect: Rect?) {
        source = bitmap
        offset = rect
    }
}
