/*
 * Renders the preview's background to a bitmap and saves it as PNG. It then opens the resize
 * screen through the activity's textEditorLauncher. The current aspect ratio, background layer and
 * saved image uri are packed together under the "data" extra.
 */
package editor.layer.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Intent
import android.graphics.Bitmap
import gj.BitmapHandler
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity

class OpenResizeScreenTask(private val activity: LayerEditorActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val bitmap = activity.getPreview().renderBackgroundBitmap()
        val viewModel = activity.viewModel
        val uri = BitmapHandler.saveBitmap(viewModel.context, bitmap, Bitmap.CompressFormat.PNG)
        // If saving gives no uri, the resize screen is not opened and nothing is reported.
        if (uri == null) return
        val data = ResizeActivity.ResizeState(
            aspectRatio = activity.aspectRatio,
            background = activity.getBackgroundLayer(),
            uri = uri,
        )
        activity.textEditorLauncher.launch(Intent(activity, ResizeActivity::class.java).putExtra("data", data))
    }
}
