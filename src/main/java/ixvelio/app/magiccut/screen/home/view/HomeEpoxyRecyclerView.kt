/*
 * A list view that creates its own HomeEpoxyController and attaches it when constructed, so data
 * goes in through that controller's setters.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/** The home screen's services list. */
class HomeEpoxyRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs) {
    val homeServiceEpoxyController = HomeEpoxyController().also { setController(it) }
}
