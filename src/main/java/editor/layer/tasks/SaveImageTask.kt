package editor.layer.tasks

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the canvas to the gallery; the save issue brings it. */
class SaveImageTask(
    @Suppress("unused") private val activity: LayerEditorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
