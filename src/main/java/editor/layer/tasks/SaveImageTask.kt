package editor.layer.tasks

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.SaveImageResult
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves the canvas to the gallery: rendered at the template's size and written as a PNG through
 * the media store. The history's current step counts as saved, and the view model asks for the
 * saved popup.
 */
class SaveImageTask(
    private val activity: LayerEditorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = activity.getPreview().renderBitmap(activity.aspectRatio.width, activity.aspectRatio.height)
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${activity.getString(R.string.app_name)}/")
        }
        val uri = withContext(Dispatchers.IO) {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } ?: return
        val viewModel = activity.viewModel
        viewModel.savedStates.add(viewModel.undoHistory.lastEntry())
        viewModel.uiState.value = SaveGalleryViewModel.SaveGalleryUiModel(SaveImageResult(uri, uri), true)
    }
}
