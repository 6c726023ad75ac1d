/*
 * Holds the background-removal screen's state as flows. loadCutout reads the chosen source image,
 * posts it to the cut-out service and decodes both the original and the returned image. It then
 * publishes both with the history reset, while the loading and error flows report progress and
 * failures. updateState later replaces the shown cut-out and crop rectangle. loadCutout does
 * nothing unless state already holds a source.
 */
package cutout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import api.CutoutService
import app.dialog2.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.UiAction
import model.UiError
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException

/** Background removal's view model: the image, its cut-out from the backend, and the crop. */
class CutoutViewModel(private val context: Context, private val service: CutoutService) : ViewModel() {
    /**
     * One immutable snapshot of the screen; every change goes through copy, so collectors of state
     * always receive whole updates.
     */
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
    val action = MutableSharedFlow<UiAction>()
    /**
     * Replays the last error to a late subscriber; loadCutout clears it with UiError.None before
     * each attempt.
     */
    val error = MutableSharedFlow<UiError>(replay = 1)
    val loading = MutableStateFlow(false)

    /** Sends the source image to the backend and shows its cut-out from the start, with no history. */
    suspend fun loadCutout() {
        // With no source there is nothing to send, so the call returns before touching loading or
        // error.
        val source = state.value.source ?: return
        loading.value = true
        error.emit(UiError.None)
        try {
            // Reads the whole image into memory on the IO dispatcher. The same bytes are both
            // uploaded and decoded as the original, so the stream is opened only once.
            val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(source)!!.use { it.readBytes() } }
            val answer = service.cutout(RequestBody.create(MediaType.parse("image/*"), bytes))
            // Both bitmaps are decoded on the Default dispatcher, off the main thread.
            val (original, cutout) = withContext(Dispatchers.Default) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) to answer.byteStream().use { BitmapFactory.decodeStream(it) }
            }
            state.update {
                // resetHistory tells the collector to start history over for this new image, and
                // rect is cleared so no earlier crop carries over to it.
                it.copy(imageId = source.toString(), resetHistory = true, originalBitmap = original, cutoutBitmap = cutout, rect = null, uri = source)
            }
        } catch (e: IOException) {
            error.emit(UiError.Alert(AppError.NETWORK, null))
        } catch (e: HttpException) {
            // Status 429 or 503 is shown as an overload. For example, 503 gives OVERLOAD and 500
            // gives INTERNAL.
            error.emit(UiError.Alert(if (e.code() == 429 || e.code() == 503) AppError.OVERLOAD else AppError.INTERNAL, null))
        } finally {
            // Runs however the try ends, so the loading flag is cleared after success and after
            // failure.
            loading.value = false
        }
    }

    /** Shows [target] as the cut-out within [rect] of the original; [addHistory] first records the state it replaces. */
    fun updateState(target: Bitmap?, message: String?, rect: Rect?, addHistory: Boolean) {
        // message is not used here; the history flag travels in state for the collector to act on.
        state.update { it.copy(cutoutBitmap = target, rect = rect, addHistory = addHistory) }
    }
}
