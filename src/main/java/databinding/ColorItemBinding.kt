package databinding

import androidx.cardview.widget.CardView
import android.view.View
import com.google.android.material.imageview.ShapeableImageView

/** The views of snap_edit_color_item_view, one colour swatch. */
class ColorItemBinding(
    @JvmField val root: CardView,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val selectedBg1: View,
    @JvmField val selectedBg2: View,
)
