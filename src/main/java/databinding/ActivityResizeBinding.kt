/*
 * Finds the resize screen's views when the binding is built: the close and done buttons, the
 * preview, a success message, the fit, fill and custom choices, and the template list. Any missing
 * id throws at construction.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.resize.ResizePreviewView

/** The views of activity_resize. */
class ActivityResizeBinding private constructor(val root: View) {
    val close: View = root.findViewById(R.id.close)!!
    val done: View = root.findViewById(R.id.done)!!
    val preview: ResizePreviewView = root.findViewById(R.id.resize_preview)!!
    @JvmField val messageSuccess: View = root.findViewById(R.id.message_success)!!
    val fit: View = root.findViewById(R.id.fit)!!
    val fill: View = root.findViewById(R.id.fill)!!
    val custom: View = root.findViewById(R.id.custom)!!
    val templates: EpoxyRecyclerView = root.findViewById(R.id.rcv_templates)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityResizeBinding(inflater.inflate(R.layout.activity_resize, null))
    }
}
