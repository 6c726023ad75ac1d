/*
 * Builds the editor's layer list rows: one row per image or text layer in list order, then the
 * background row. State lives in three ObservableProperty delegates whose afterChange calls
 * requestModelBuild. For that reason every mutator builds a new list and assigns it to items
 * instead of changing the list in place. A row click goes to onViewClicked, which may produce an
 * updated layer, passes it to callbacks, and stores it back through refreshLayer. That store
 * triggers another build.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.internal.ads.LayerHelpers
import editor.menu.text.EditorMenuBackgroundItem as BackgroundMenuItem
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import editor.menu.text.EditorMenuImageItem as ImageMenuItem
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ixvelio.app.magiccut.R

class EditorMainMenuEpoxyController : EpoxyController() {

    // Each delegate rebuilds the models whenever its value changes
    private val backgroundItemDelegate: ObservableProperty<Any?> = BackgroundItemDelegate(BackgroundMenuItem("", -1))

    private val itemsDelegate: ObservableProperty<Any?> = ItemsDelegate()

    private val callbacksDelegate: ObservableProperty<Any?> = object : ObservableProperty<Any?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
            requestModelBuild()
        }
    }

    var backgroundItem: BackgroundMenuItem
        get() = backgroundItemDelegate.getValue(this, ::backgroundItem) as BackgroundMenuItem
        set(value) {
            backgroundItemDelegate.setValue(this, ::backgroundItem, value)
        }

    @Suppress("UNCHECKED_CAST")
    var items: List<EditorMenuItem>
        get() = itemsDelegate.getValue(this, ::items) as List<EditorMenuItem>
        set(value) {
            itemsDelegate.setValue(this, ::items, value)
        }

    @Suppress("UNCHECKED_CAST")
    var callbacks: ((View, EditorMenuItem) -> Unit)?
        get() = callbacksDelegate.getValue(this, ::callbacks) as ((View, EditorMenuItem) -> Unit)?
        set(value) {
            callbacksDelegate.setValue(this, ::callbacks, value)
        }

    /**
     * Starts empty, so a build before any addLayer shows only the background row.
     */
    private inner class ItemsDelegate : ObservableProperty<Any?>(listOf<EditorMenuItem>()) {
        override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
            requestModelBuild()
        }
    }

    private inner class BackgroundItemDelegate(initialValue: BackgroundMenuItem) :
        ObservableProperty<Any?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
            requestModelBuild()
        }
    }

    /**
     * Items that are neither ImageMenuItem nor EditorMenuTextItem get no row.
     */
    override fun buildModels() {
        items.forEach {
            if (it is ImageMenuItem) {
                buildImageLayerModel(it)
            } else if (it is EditorMenuTextItem) {
                buildTextLayerModel(it)
            }
        }
        buildBackgroundModel()
    }

    private fun buildBackgroundModel() {
        EditorMainMenuItemBackgroundViewModel().apply {
            backgroundItem.let { item ->
                id(item.toString())
                locked(item.isLocked)
                eyeShow(item.isShow)
                this.item(item)
                clickListener { model, parentView, clickedView, position ->
                    onViewClicked(clickedView, item)
                }
                // Added explicitly because inside apply the receiver is the model, not this
                // controller.
                this@EditorMainMenuEpoxyController.add(this)
            }
        }
    }

    private fun buildImageLayerModel(item: ImageMenuItem) {
        EditorMainMenuItemImageViewModel().apply {
            id(item.toString())
            locked(item.isLocked)
            eyeShow(item.isShow)
            this.item(item)
            clickListener { model, parentView, clickedView, position ->
                onViewClicked(clickedView, item)
            }
            this@EditorMainMenuEpoxyController.add(this)
        }
    }

    private fun buildTextLayerModel(item: EditorMenuTextItem) {
        EditorMainMenuItemTextViewModel().apply {
            id(item.toString())
            locked(item.isLocked)
            eyeShow(item.isShow)
            this.item(item)
            clickListener { model, parentView, clickedView, position ->
                onViewClicked(clickedView, item)
            }
            this@EditorMainMenuEpoxyController.add(this)
        }
    }

    /**
     * callbacks fires for every click. For views other than the lock and eye icons it receives the
     * unchanged item.
     */
    private fun onViewClicked(view: View, item: EditorMenuItem) {
        // Lock and eye icons toggle the corresponding flag on a copy of the layer
        val updated = when (view.id) {
            R.id.ic_lock -> LayerHelpers.copyLayerMasked(item, !item.isLocked, null, null, null, null, 30)
            R.id.ic_eye -> LayerHelpers.copyLayerMasked(item, null, !item.isShow, null, null, null, 29)
            else -> item
        }

        callbacks?.invoke(view, updated)
        // Compared by equality, so clicks that leave the item unchanged cause no extra rebuild.
        if (item != updated) {
            refreshLayer(updated)
        }
    }

    fun addLayer(item: EditorMenuItem, index: Int = 0) {
        items = items.toMutableList().apply {
            // The index is capped at the size, so a large index appends. The default of 0 puts the
            // new layer first.
            this.add(min(index, items.size), item)
        }
    }

    fun removeLayer(item: EditorMenuItem) {
        items = items.toMutableList().apply {
            // Removes the first equal entry. If the item is absent the list is unchanged but still
            // reassigned, which triggers a rebuild.
            this.remove(item)
        }
    }

    fun refreshLayer(layer: EditorMenuItem) {
        when (layer) {
            is BackgroundMenuItem -> {
                backgroundItem = layer
            }
            else -> {
                // Matched by layerId rather than equality, so an edited copy replaces the
                // original. The layer must already be in items.
                val index = items.indexOfFirst { it.layerId == layer.layerId }

                items = items.toMutableList().apply {
                    this[index] = layer
                }
            }
        }
    }

    /**
     * Index 0 is the first row, above the other layers.
     */
    fun bringToFront(layer: EditorMenuItem) {
        items = items.toMutableList().apply {
            this.remove(layer)
            this.add(0, layer)
        }
    }

    /**
     * Moves the layer to the last layer position, which is still above the background row.
     */
    fun bringToBack(layer: EditorMenuItem) {
        items = items.toMutableList().apply {
            this.remove(layer)
            this.add(layer)
        }
    }

    fun indexOf(layer: EditorMenuItem): Int {
        return items.indexOf(layer)
    }

    /**
     * In apply, items is still the controller's unmodified list, so items.size - 1 is the size
     * after removal. With 4 items and to = 3, the index is min(3, 3) = 3, and the item is appended
     * at the end.
     */
    fun onModelMoved(from: Int, to: Int, item: EditorMenuItem?) {
        if (item == null) return
        if (from != to) {
            items = items.toMutableList().apply {
                remove(item)
                "from: $from - to: $to".also { println(it) }
                this.add(min(to, items.size - 1), item)
            }
        }
    }

}
