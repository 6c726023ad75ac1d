package editor.layer.tasks

import androidx.core.net.toUri
import editordata.LayerData
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity

/**
 * Replaces the background layer using the template's layer data.
 */
class LoadInitialBackgroundTask(private val layerData: LayerData, private val activity: LayerEditorActivity) {
    fun invokeSuspend() {
        val position = layerData.position
        val image = layerData.image
        // A placed transform needs both position and image; if either is missing, the default
        // LayerTransformInfo is used.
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
        // uri is null when there is no image.
        activity.updateLayer(
            previousItem = activity.backgroundLayer,
            newItem = activity.createBackgroundItem().copy(
                title = layerData.label,
                uri = image?.getOptimizePath()?.toUri(),
                transformInfo = transformInfo,
            ),
            reloadLayers = false,
            animatePreview = false,
        )
    }
}
