/*
 * A picker model for the no-photos tile. Binding only sets the click listener on the tile's view,
 * and a null listener clears any earlier one. EmptyImageModel is the concrete class to create.
 */
package models

import android.view.View
import android.view.ViewParent
import ixvelio.app.magiccut.R

/** The tile shown when the album has no photos. */
abstract class EmptyImageItem : PickerModel<EmptyImageItem.Holder>(R.layout.image_picker_empty_item) {
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) = holder.view.setOnClickListener(clickListener)

    class Holder : PickerModel.Holder()
}

class EmptyImageModel : EmptyImageItem()
