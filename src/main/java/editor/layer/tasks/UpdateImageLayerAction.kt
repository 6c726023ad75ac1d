/*
 * Swaps an image layer's picture for one derived from detected object data while keeping the
 * layer's current on-screen placement. It reads the live transform from the preview and builds a
 * concept from the object. From that concept it takes the new image, label and width, then records
 * the swap.
 */
package editor.layer.tasks

import androidx.core.net.toUri
import androidx.lifecycle.ConceptFactory
import detection.ObjectData
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import editor.menu.text.EditorMenuImageItem
import ixvelio.app.magiccut.screen.editor.main.copy

class UpdateImageLayerAction(private val activity: LayerEditorActivity) : (ObjectData, EditorMenuImageItem) -> Unit {
    override fun invoke(objectData: ObjectData, imageLayerItem: EditorMenuImageItem) {
        val layerId = imageLayerItem.layerId
        val layerItem = activity.getPreview().getLayerTransform(layerId)
        // If the preview has no transform for this id, nothing changes.
        if (layerItem != null) {
            // The old state uses the preview's transform rather than the stored one, so it matches
            // what is shown. The cast throws if the id does not lead to an image layer.
            val previousItem = (activity.findLayerById(layerId) as EditorMenuImageItem).copy(transformInfo = layerItem)
            val newItemData = ConceptFactory.fromObject(objectData, activity.aspectRatio)
            val image = newItemData.image
            if (image != null) {
                val position = newItemData.position
                val aspectRatio = activity.aspectRatio
                // Only imageWidth and aspectWidth are taken from this transform. The concept's
                // rotation, scale and centre are discarded in favour of the layer's current ones.
                val transform = LayerTransformInfo(
                    rotation = position.rotation,
                    scaleX = position.scale,
                    scaleY = position.scale,
                    centerX = position.center.x,
                    centerY = position.center.y,
                    imageWidth = image.width,
                    aspectWidth = aspectRatio.width
                )
                val transformInfo = layerItem.copy(
                    imageWidth = transform.imageWidth,
                    aspectWidth = transform.aspectWidth,
                )
                val path = image.getOptimizePath()
                // Without an optimized path, the layer is left unchanged.
                if (path != null) {
                    val uri = path.toUri()
                    // The new state is copied from the passed item, not from previousItem, so
                    // every field except uri, title and transform comes from the caller.
                    activity.updateLayer(
                        oldState = previousItem,
                        newState = imageLayerItem.copy(
                            uri = uri,
                            title = newItemData.label.orEmpty(),
                            transformInfo = transformInfo,
                        ),
                        recordAction = true,
                    )
                }
            }
        }
    }
}
