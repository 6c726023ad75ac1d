/*
 * Builds the style strip's Epoxy models from state set through four setters, and each setter
 * requests a rebuild. buildModels emits one tile per style and ends with the see-all tile.
 * AddTextAllStyleController reuses styleModel and leaves out that tile.
 */
package ixvelio.app.magiccut.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.magiccut.screen.editor.common.TextItem

/** The short style strip: a tile per style, the selected one marked, then the see-all tile. */
open class AddTextController : EpoxyController() {
    /**
     * Protected so that a subclass's buildModels can walk the same list.
     */
    protected var styles: List<TextItem> = emptyList()
    private var selectedId: String? = null
    private var callbacks: ((TextItem) -> Any?)? = null
    private var seeAllCallback: (() -> Any?)? = null

    fun setItems(items: List<TextItem>) {
        styles = items
        requestModelBuild()
    }

    fun setSelectedId(id: String) {
        selectedId = id
        requestModelBuild()
    }

    fun setCallbacks(callbacks: (TextItem) -> Any?) {
        this.callbacks = callbacks
        requestModelBuild()
    }

    fun setSeeAllCallback(callback: () -> Any?) {
        seeAllCallback = callback
        requestModelBuild()
    }

    /**
     * A tile is marked selected by comparing ids, so a fresh list with equal ids keeps the mark.
     * The click lambda reads callbacks only when tapped, so a tap before setCallbacks does
     * nothing.
     */
    protected fun styleModel(item: TextItem) = AddTextItemViewModel().apply {
        id(item.id)
        assignedFlags.set(0)
        this.item = item
        itemSelected = item.id == selectedId
        clickListener = View.OnClickListener { callbacks?.invoke(item) }
    }

    /**
     * The see-all tile always comes after every style tile, even when styles is empty.
     */
    override fun buildModels() {
        styles.forEach { styleModel(it).addTo(this) }
        AddTextShowAllItemViewModel().apply {
            id("see_all")
            clickListener = View.OnClickListener { seeAllCallback?.invoke() }
        }.addTo(this)
    }
}
