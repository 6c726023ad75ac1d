package layers

import editor.menu.text.AddLayerCoroutine
import editor.menu.text.EditorMenuBackgroundItem
import editor.menu.text.EditorMenuImageItem
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuMainView
import kotlinx.coroutines.CoroutineScope

/** The editor's layers are the menu items: a layer of the canvas is a row of the layer list. */
typealias LayerItem = EditorMenuItem
typealias ImageLayerItem = EditorMenuImageItem
typealias TextLayerItem = EditorMenuTextItem
typealias BackgroundLayerItem = EditorMenuBackgroundItem

/** Scrolls the layer list to a layer just added at [position]. */
class ScrollToAddedLayer(private val view: EditorMenuMainView, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddLayerCoroutine(view, position).run()
}
