/*
 * Inflates the crop screen and passes its back button, done button and crop view to the private
 * constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.removebg.crop.CropImageView

/** The views of fragment_crop_image. */
class CropImageBinding private constructor(
    @JvmField val root: View,
    @JvmField val back: View,
    @JvmField val done: View,
    @JvmField val cropImageView: CropImageView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): CropImageBinding {
            // With attachToRoot false, the container only supplies layout params, and the
            // fragment's host attaches the view later.
            val root = inflater.inflate(R.layout.fragment_crop_image, container, false)
            return CropImageBinding(root, root.findViewById(R.id.back)!!, root.findViewById(R.id.done)!!, root.findViewById(R.id.crop_image_view)!!)
        }
    }
}
