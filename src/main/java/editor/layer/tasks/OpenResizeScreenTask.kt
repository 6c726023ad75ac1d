package editor.layer.tasks

import android.content.Intent
import android.graphics.Bitmap
import common.BitmapHandler
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity

class OpenResizeScreenTask(private val activity: LayerEditorActivity) {
    suspend fun invokeSuspend() {
        val bitmap = activity.preview.renderBackgroundBitmap()
        val viewModel = activity.viewModel
        val uri = BitmapHandler.saveBitmap(viewModel.context, bitmap, Bitmap.CompressFormat.PNG)
        // If saving the rendered background fails, the resize screen is not opened and nothing is
        // shown.
        if (uri == null) return
        val data = ResizeActivity.ResizeState(
            aspectRatio = activity.aspectRatio,
            background = activity.backgroundLayer,
            uri = uri,
        )
        // The state travels under the "data" extra, and the result returns through
        // textEditorLauncher.
        activity.textEditorLauncher.launch(Intent(activity, ResizeActivity::class.java).putExtra("data", data))
    }
}
