package cutout

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.UiAction
import model.UiError

/** Background removal's view model: the image and its cut-out. */
class CutoutViewModel : ViewModel() {
    data class State(
        val source: Uri? = null,
        val imageId: String? = null,
        val addHistory: Boolean = false,
        val resetHistory: Boolean = false,
        val originalBitmap: Bitmap? = null,
        val cutoutBitmap: Bitmap? = null,
        val originalPath: String? = null,
        val cutoutPath: String? = null,
        val rect: Rect? = null,
        val uri: Uri? = null,
    )

    sealed class Action : UiAction {
        object Refresh : Action()
    }

    val state = MutableStateFlow(State())
    val action: Flow<UiAction> = MutableSharedFlow()
    val error: Flow<UiError> = MutableSharedFlow()

    suspend fun loadCutout() {}

    fun updateState(target: Bitmap?, message: String?, rect: Rect?, addHistory: Boolean) {}
}
