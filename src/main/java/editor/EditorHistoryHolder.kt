package editor

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import editor.EditorHistory.EditorHistoryState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.UiAction
import model.UiError
import java.util.Stack

/** The cut-out editor's state: the images shown, the brush, the pad's strokes and the history. */
class EditorHistoryHolder : ViewModel() {
    enum class Tab { ERASE, RESTORE }

    data class State(
        val originalBitmap: Bitmap? = null,
        val cutoutBitmap: Bitmap? = null,
        val rect: Rect? = null,
        val originalPath: String? = null,
        val cutoutPath: String? = null,
        val uri: Uri? = null,
        val tab: Tab = Tab.ERASE,
        val resultBitmap: Bitmap? = null,
    )

    sealed class Action : UiAction {
        object RequestBitmap : Action()
    }

    val source = MutableStateFlow<Uri?>(null)
    var imageId: String? = null

    @JvmField
    val history = EditorHistory()

    /** The pad's stroke stacks, kept while its view is away. */
    var undoStack: Stack<Path>? = null
    var redoStack: Stack<Path>? = null
    val state = MutableStateFlow(State())
    val historyState = MutableSharedFlow<EditorHistoryState>()
    val brushSize = MutableStateFlow(DEFAULT_BRUSH_SIZE)
    val action = MutableSharedFlow<UiAction>()
    val error = MutableSharedFlow<UiError>()

    /** The cut-out shown now, where it lies, and its strokes. */
    fun createSnapshot(redo: Boolean): EditorHistoryState =
        EditorHistoryState(state.value.cutoutBitmap, null, state.value.rect, undoStack ?: Stack(), redoStack ?: Stack())

    /** Keeps [bitmap] as the editor's result. */
    fun setBitmap(bitmap: Bitmap) = state.update { it.copy(resultBitmap = bitmap) }

    companion object {
        const val DEFAULT_BRUSH_SIZE = 40
    }
}
