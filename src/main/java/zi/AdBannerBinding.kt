/*
 * Inflates activity_image_picker and looks up its back button, album title, image and album
 * recyclers, album list frame and ad frame, holding them as fields for the picker screen.
 */
package zi

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.R

/** The views of activity_image_picker: the photo grid, the album list over it and the ad banner. */
class AdBannerBinding private constructor(
    @JvmField val root: View,
    @JvmField val btnBack: ImageButton,
    @JvmField val albumTitle: TextView,
    @JvmField val rvImages: EpoxyRecyclerView,
    @JvmField val albumList: FrameLayout,
    @JvmField val rvAlbums: EpoxyRecyclerView,
    @JvmField val adView: FrameLayout,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): AdBannerBinding {
            // With a null parent, the root's layout_ attributes from the XML are ignored until the
            // caller attaches the view.
            val root = inflater.inflate(R.layout.activity_image_picker, null)
            // Each lookup uses !!, so a layout missing any of these ids throws
            // NullPointerException here.
            return AdBannerBinding(
                root,
                root.findViewById(R.id.btn_back)!!,
                root.findViewById(R.id.album_title)!!,
                root.findViewById(R.id.rv_images)!!,
                root.findViewById(R.id.album_list)!!,
                root.findViewById(R.id.rv_albums)!!,
                root.findViewById(R.id.ad_view)!!,
            )
        }
    }
}
