/*
 * Binds one photo cell of the picker grid: Coil loads imageUri into the cell's image view, and
 * clickListener is set on the whole cell.
 */
package models

import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import coil.load
import ixvelio.app.magiccut.R

/** One photo of the grid. */
abstract class ImageItem : PickerModel<ImageItem.Holder>(R.layout.image_picker_image_item) {
    @JvmField
    var imageUri: Uri? = null

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        holder.view.findViewById<ImageView>(R.id.image)!!.load(imageUri)
        holder.view.setOnClickListener(clickListener)
    }

    /**
     * Besides the base model checks, only imageUri takes part in equals and hashCode, so a new
     * clickListener alone does not make two models differ.
     */
    override fun props() = listOf(imageUri)

    class Holder : PickerModel.Holder()
}

class ImageItemModel : ImageItem()
