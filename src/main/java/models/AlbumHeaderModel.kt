/*
 * A picker model for the grid header. It binds the title and count strings into its layout's two
 * TextViews.
 */
package models

import android.view.ViewParent
import android.widget.TextView
import ixvelio.app.magiccut.R

/** The grid's header: the album's title and its photo count. */
class AlbumHeaderModel : PickerModel<PickerModel.Holder>(R.layout.image_picker_header_item) {
    @JvmField
    var title: String = ""

    @JvmField
    var count: String = ""

    @JvmField
    var selectedPosition = 0

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        // Both ids must exist in the layout; if either is missing, bind throws.
        holder.view.findViewById<TextView>(R.id.title)!!.text = title
        holder.view.findViewById<TextView>(R.id.count)!!.text = count
    }

    override fun props() = listOf(title, count, selectedPosition)
}
