package editor

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import editor.EditorHistory.EditorHistoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.UiAction
import model.UiError
import java.util.Stack

/** The cut-out editor's state and history. */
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
    var undoStack: Stack<Path>? = null
    var redoStack: Stack<Path>? = null
    val state = MutableStateFlow(State())
    val historyState: Flow<EditorHistoryState> = MutableSharedFlow()
    val brushSize: Flow<Int> = MutableSharedFlow()
    val action: Flow<UiAction> = MutableSharedFlow()
    val error: Flow<UiError> = MutableSharedFlow()

    fun createSnapshot(redo: Boolean): EditorHistoryState =
        EditorHistoryState(null, null, state.value.rect, undoStack ?: Stack(), redoStack ?: Stack())

    fun setBitmap(bitmap: Bitmap) {}
}
