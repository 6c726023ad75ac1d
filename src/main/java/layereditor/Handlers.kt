/*
 * Gives the layer editor's task classes the names and function types its views take. The type
 * aliases rename view models and actions without wrapping them. Each factory builds one task bound
 * to the LayerEditorActivity and returns it cast to a Kotlin function type, so it can be passed
 * wherever a lambda of that shape is accepted. Nothing is cached: every call creates a new task
 * instance. FunctionName is suppressed for the capitalised factory names, and UNCHECKED_CAST for
 * the casts to generic function types.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package layereditor

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import editor.layer.tasks.AddImageHandler
import editor.layer.tasks.AddTextClickHandler
import editor.layer.tasks.BackPressedHandler
import editor.layer.tasks.BackgroundRefreshAction
import editor.layer.tasks.DeleteOrClickLambda
import editor.layer.tasks.ItemActionLambda
import editor.layer.tasks.ItemSelectLambda
import editor.layer.tasks.LayerClickLambda
import editor.layer.tasks.LayerMenuActionHandler
import editor.layer.tasks.LayerOutlineHandler
import editor.layer.tasks.LayerSelectLambda
import editor.layer.tasks.LoadInitialBackgroundTask
import editor.layer.tasks.LoadInitialConceptsTask
import editor.layer.tasks.RedoClickHandler
import editor.layer.tasks.RemoveLayerHandler
import editor.layer.tasks.ResetSelectionAction
import editor.layer.tasks.ResizeClickHandler
import editor.layer.tasks.ResizeResultCallback
import editor.layer.tasks.SaveClickHandler
import editor.layer.tasks.SaveGalleryViewModel
import editor.layer.tasks.SaveResultLambda
import editor.layer.tasks.SetTextColorAction
import editor.layer.tasks.ShadowChangeLambda
import editor.layer.tasks.ShowLayerAction
import editor.layer.tasks.ShowLayerByIndexHandler
import editor.layer.tasks.ToggleSelectionHandler
import editor.layer.tasks.TransformChangeHandler
import editor.layer.tasks.UndoLambda
import editor.layer.tasks.UpdateImageLayerAction
import editor.layer.tasks.ViewActionHandler
import editor.layer.tasks.ViewItemClickLambda
import editor.layer.tasks.ViewItemUpdateHandler
import editor.menu.text.EditorMenuBackgroundItem
import editor.menu.text.EditorMenuItem
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

// The layer editor's handlers are the editor.layer.tasks classes, seen here with the function
// types the editor's views take (the Java classes implement Kotlin's function interfaces raw).

typealias LayerEditorViewModel = SaveGalleryViewModel
/**
 * An alias is not a separate type, so a BackgroundChangeHandler is a BackgroundRefreshAction and
 * can be passed straight to BackgroundMenuCallback as onDelete.
 */
typealias BackgroundChangeHandler = BackgroundRefreshAction
typealias ImageReplaceCallback = UpdateImageLayerAction
typealias TextColorCallback = SetTextColorAction
typealias LoadTemplateBackground = LoadInitialBackgroundTask
typealias LoadTemplateConcepts = LoadInitialConceptsTask

/**
 * Because generic types are erased, the cast checks only that the task implements Function1; the
 * parameter and return types are not checked here.
 */
fun BackClickAction(activity: LayerEditorActivity) = BackPressedHandler(activity) as (View) -> Unit
fun SaveClickAction(activity: LayerEditorActivity) = SaveClickHandler(activity) as (View) -> Unit
fun UndoClickAction(activity: LayerEditorActivity) = UndoLambda(activity) as (View) -> Unit
fun RedoClickAction(activity: LayerEditorActivity) = RedoClickHandler(activity) as (View) -> Unit
fun PreviewSingleTapListener(activity: LayerEditorActivity) = ToggleSelectionHandler(activity) as (View) -> Unit
/**
 * Three arguments, so the cast succeeds only if the task implements Function3.
 */
fun PreviewTransformListener(activity: LayerEditorActivity) =
    TransformChangeHandler(activity) as (View, LayerTransformInfo, LayerTransformInfo) -> Unit
fun PreviewDeleteCallback(activity: LayerEditorActivity) = ShowLayerByIndexHandler(activity) as (Int) -> Unit
fun PreviewMoreCallback(activity: LayerEditorActivity) = LayerMenuActionHandler(activity) as (View, Int) -> Unit
fun LayerItemCallbacks(activity: LayerEditorActivity) = ViewActionHandler(activity) as (View, EditorMenuItem) -> Unit
/**
 * No arguments: the task must implement Function0.
 */
fun LayerDraggingListener(activity: LayerEditorActivity) = ResetSelectionAction(activity) as () -> Unit
fun LayerSwipeLeftListener(activity: LayerEditorActivity) = RemoveLayerHandler(activity) as (EditorMenuItem) -> Unit
fun LayerInsertCallback(activity: LayerEditorActivity) = AddImageHandler(activity) as (Uri) -> Unit
fun ResizeCallback(activity: LayerEditorActivity) = ResizeClickHandler(activity) as () -> Unit
fun AddTextCallback(activity: LayerEditorActivity) = AddTextClickHandler(activity) as () -> Unit
fun BackgroundReplaceCallback(activity: LayerEditorActivity) = ItemSelectLambda(activity) as (EditorMenuBackgroundItem) -> Unit
/**
 * The only factory with a second dependency: onDelete is handed to DeleteOrClickLambda along with
 * the activity.
 */
fun BackgroundMenuCallback(onDelete: BackgroundRefreshAction, activity: LayerEditorActivity) =
    DeleteOrClickLambda(onDelete, activity) as (View, EditorMenuItem) -> Unit
fun ImageMenuCallback(activity: LayerEditorActivity) = ViewItemUpdateHandler(activity) as (View, EditorMenuItem) -> Unit
fun TextMenuCallback(activity: LayerEditorActivity) = ViewItemClickLambda(activity) as (View, EditorMenuItem) -> Unit
/**
 * Two arguments: the menu item being edited and the LayerShadow value.
 */
fun ShadowMenuCallback(activity: LayerEditorActivity) = ShadowChangeLambda(activity) as (EditorMenuItem, LayerShadow) -> Unit
fun ShadowDoneClickListener(activity: LayerEditorActivity) = LayerClickLambda(activity) as (EditorMenuItem) -> Unit
fun OutlineMenuCallback(activity: LayerEditorActivity) = LayerOutlineHandler(activity) as (EditorMenuItem, LayerOutline) -> Unit
fun OutlineDoneClickListener(activity: LayerEditorActivity) = LayerSelectLambda(activity) as (EditorMenuItem) -> Unit
fun TransformMenuCallback(activity: LayerEditorActivity) = ItemActionLambda(activity) as (View, EditorMenuItem) -> Unit
fun TransformDoneClickListener(activity: LayerEditorActivity) = ShowLayerAction(activity) as (EditorMenuItem) -> Unit
/**
 * Typed as taking Any?, so a collector can pass values of any type without a further cast.
 */
fun UiStateCollector(activity: LayerEditorActivity) = SaveResultLambda(activity) as (Any?) -> Unit
/**
 * Cast to the Activity Result API's callback interface rather than a function type, so this cast
 * checks that interface and throws here if the task does not implement it.
 */
fun TextEditorResultHandler(activity: LayerEditorActivity) = ResizeResultCallback(activity) as ActivityResultCallback<ActivityResult>
