/*
 * A picker model for the camera tile. Binding only attaches the click listener to the whole view,
 * and CameraModel is the concrete subclass to create.
 */
package models

import android.view.View
import android.view.ViewParent
import ixvelio.app.magiccut.R

/** The camera tile. */
abstract class CameraItem : PickerModel<CameraItem.Holder>(R.layout.image_picker_camera_item) {
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) = holder.view.setOnClickListener(clickListener)

    class Holder : PickerModel.Holder()
}

class CameraModel : CameraItem()
