/*
 * A picker model for one album row, plus AlbumItemModel as the concrete subclass to create. bind
 * fills in the album's name (the all-photos string when the name is null), its photo count and the
 * row's click listener. props reports the album's id, name and count.
 */
package models

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import ixvelio.app.magiccut.R
import media.Album

/** An album in the album list: its name (or all photos) and its photo count. */
abstract class AlbumItem : PickerModel<AlbumItem.Holder>(R.layout.image_picker_album_item) {
    @JvmField
    var album: Album? = null

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        // album must be set before binding, or this throws.
        val album = album!!
        holder.view.findViewById<TextView>(R.id.name)!!.text =
            album.name ?: holder.view.context.getString(R.string.image_picker_section_all_photos)
        holder.view.findViewById<TextView>(R.id.count)!!.text = album.imageCount.toString()
        holder.view.setOnClickListener(clickListener)
    }

    override fun props() = listOf(album?.id, album?.name, album?.imageCount)

    class Holder : PickerModel.Holder()
}

class AlbumItemModel : AlbumItem()
