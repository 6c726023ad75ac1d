/*
 * Waits 100 ms, then smoothly scrolls the layer list of the given view to index.
 */
package editor.menu.text

import kotlinx.coroutines.delay
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuMainView

class AddLayerCoroutine(private val view: EditorMenuMainView, private val index: Int) {
    suspend fun run() {
        delay(100)
        view.binding.rcvLayer.smoothScrollToPosition(index)
    }
}
