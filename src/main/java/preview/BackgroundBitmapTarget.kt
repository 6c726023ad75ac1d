/*
 * Coil target that copies a loaded image into a background layer view and sets the view's aspect
 * ratio to the image's.
 */
package preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerBackgroundView

class BackgroundBitmapTarget(private val view: LayerBackgroundView) : Target {
    override fun onStart(placeholder: Drawable?) {

    }

    override fun onError(error: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        val bitmap =
            (result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // The 1f forces float division, so a 1920x1080 image gives about 1.78 instead of 1.
        view.aspectRatio = 1f * bitmap.width / bitmap.height
        view.setImageBitmap(bitmap)
        view.invalidate()
    }
}
