/*
 * Wraps the views of a sub-menu's title bar. The constructor is private, so code outside the class
 * must build one through bind.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import ixvelio.app.magiccut.R

/** The views of view_top, the title bar of a sub-menu. */
class ViewTopBinding private constructor(
    @JvmField val root: View,
    @JvmField val title: TextView,
    @JvmField val btnReset: ImageView,
    @JvmField val switchOnOff: SwitchCompat,
    @JvmField val btnDone: ImageView,
) {
    companion object {
        /**
         * JvmStatic lets Java call bind on the class itself. Every id must exist under root, or !!
         * throws.
         */
        @JvmStatic
        fun bind(root: View) = ViewTopBinding(
            root, root.findViewById(R.id.title)!!, root.findViewById(R.id.btn_reset)!!,
            root.findViewById(R.id.switch_on_off)!!, root.findViewById(R.id.btn_done)!!
        )
    }
}
