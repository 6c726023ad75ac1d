/*
 * Replaces the editor's background layer with one built from a template's layer data. The suspend
 * invoke only forwards to a body that never suspends. A transform is derived from the data's
 * position and the image width relative to the activity's aspect-ratio width. When either position
 * or image is missing, a default transform is used instead. The result is copied onto a fresh
 * default background, which then replaces the current background layer.
 */
package editor.layer.tasks

import kotlinx.coroutines.CoroutineScope
import androidx.core.net.toUri
import templatedata.LayerData
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.main.copy

class LoadInitialBackgroundTask(private val layerData: LayerData, private val activity: LayerEditorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        val position = layerData.position
        val image = layerData.image
        // Both position and image are required, and the single scale value is applied to X and Y
        // alike, so the layer keeps its proportions.
        val transformInfo = if (position != null && image != null) {
            val aspectRatio = activity.aspectRatio
            LayerTransformInfo(
                rotation = position.rotation,
                scaleX = position.scale,
                scaleY = position.scale,
                centerX = position.center.x,
                centerY = position.center.y,
                imageWidth = image.width,
                aspectWidth = aspectRatio.width
            )
        } else {
            LayerTransformInfo()
        }
        // The background is swapped in place with no layer reload and no preview animation. The
        // colour and uri are null when the template has none.
        activity.updateLayer(
            oldState = activity.getBackgroundLayer(),
            newState = activity.createDefaultBackground().copy(
                color = layerData.color,
                title = layerData.label.orEmpty(),
                uri = image?.getOptimizePath()?.toUri(),
                transformInfo = transformInfo,
            ),
            recordAction = false,
            refreshPreview = false,
        )
    }
}
