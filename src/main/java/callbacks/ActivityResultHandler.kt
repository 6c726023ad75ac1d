/*
 * Receives an activity result and, when it carries a uri, builds an image layer from it and hands
 * the layer to the editor.
 */
package callbacks

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import layers.ImageLayerItem
import results.okUri

/** The layer editor's inserted image (kind 7): the cut-out comes back as a new image layer, half the canvas wide, centred. */
class ActivityResultHandler(private val activity: LayerEditorActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // If okUri gives null, the method returns and no layer is added.
        val uri = result.okUri() ?: return
        val canvasWidth = activity.aspectRatio.width
        // imageWidth is half of aspectWidth, so drawLayer draws the layer at half the canvas
        // width. A canvas width of 1001 gives 500, because the division is on ints.
        val transform = LayerTransformInfo(imageWidth = canvasWidth / 2, aspectWidth = canvasWidth)
        // The layer gets a fresh id from View.generateViewId and starts with no shadow and no
        // outline.
        activity.addLayer(ImageLayerItem(uri, "", View.generateViewId(), transform, false, true, LayerShadow.None, LayerOutline.None))
    }
}
