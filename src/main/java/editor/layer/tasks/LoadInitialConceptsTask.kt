/*
 * Adds a template's concepts to the editor as layers, in list order, after a configured loading
 * delay. Each non-null concept with an image is handed to the activity as an image layer.
 * Otherwise, if it has text, a text layer is built here with a transform derived from its position
 * and the text width. Concepts with neither image nor text are skipped without any error.
 */
package editor.layer.tasks

import kotlinx.coroutines.CoroutineScope
import android.view.View
import core.AppConfigs
import kotlinx.coroutines.delay
import app.utils.AppUtils
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import editor.menu.text.EditorMenuTextItem

class LoadInitialConceptsTask(private val concepts: List<Concept>, private val activity: LayerEditorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val loadingTime = AppConfigs.editorConfig.getEditorInitialLoadingTime()
        // No layer is added until this wait ends, and cancelling the coroutine during the wait
        // adds none.
        delay(loadingTime)
        concepts.filterNotNull().forEach { concept ->
            when {
                // A concept that has both image and text becomes only an image layer, because
                // `when` takes the first matching branch.
                concept.image != null -> activity.addConceptLayer(concept, false, false)
                concept.text != null -> {
                    // The text is read into a local so it can be smart-cast to non-null;
                    // `return@forEach` skips just this concept.
                    val textInfo = concept.text ?: return@forEach
                    // Each text layer gets a fresh view id as its layer id.
                    val layerId = View.generateViewId()
                    val textItem = AppUtils.toTextItem(textInfo)
                    val position = concept.position
                    val aspectRatio = activity.aspectRatio
                    // The text width takes the place of the image width used for image layers.
                    val transformInfo = LayerTransformInfo(
                        rotation = position.rotation,
                        scaleX = position.scale,
                        scaleY = position.scale,
                        centerX = position.center.x,
                        centerY = position.center.y,
                        imageWidth = textInfo.width,
                        aspectWidth = aspectRatio.width
                    )
                    // The title uses the concept label, then the text content, then an empty
                    // string.
                    activity.addLayer(
                        EditorMenuTextItem(
                            layerId, textItem, transformInfo, false, true, LayerShadow.None, LayerOutline.None,
                            concept.label ?: textInfo.content.orEmpty(),
                        ),
                        false,
                        false
                    )
                }
            }
        }
    }
}
