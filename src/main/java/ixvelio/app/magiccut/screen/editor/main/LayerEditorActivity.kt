/*
 * Hosts the layer editor: a preview canvas, a layer list in the main menu, and per-type menus and
 * sub-menus that edit one selected layer. onCreate binds the template's aspect ratio, wires every
 * button, menu and preview callback to small handler objects that call back into this activity,
 * and then loads the template's background and concepts in coroutines. Edits flow one way: the
 * preview is updated, then the layer list is refreshed, then an UndoAction goes into the view
 * model's undo history. Menu visibility is driven by selection, and selectLayer reads the current
 * transform back from the preview before it shows the matching menu.
 */
package ixvelio.app.magiccut.screen.editor.main

import actions.DoneAction
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.LayerActions
import app.dialog2.BaseActivity
import callbacks.ActivityResultHandler
import com.google.android.gms.internal.ads.LayerOutlineUtils
import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.gms.internal.ads.ScreenSupport
import com.google.android.gms.internal.ads.ss0
import com.google.android.gms.internal.measurement.UiHelpers
import databinding.ActivityLayerEditorBinding
import extensions.isNone
import events.EditorBackEvent
import events.EditorOpenEvent
import flows.collectWhileResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import layereditor.AddTextCallback
import layereditor.BackClickAction
import layereditor.BackgroundChangeHandler
import layereditor.BackgroundMenuCallback
import layereditor.BackgroundReplaceCallback
import layereditor.ImageMenuCallback
import layereditor.ImageReplaceCallback
import layereditor.LayerDraggingListener
import layereditor.LayerEditorViewModel
import layereditor.LayerInsertCallback
import layereditor.LayerItemCallbacks
import layereditor.LayerSwipeLeftListener
import layereditor.LoadTemplateBackground
import layereditor.LoadTemplateConcepts
import layereditor.OutlineDoneClickListener
import layereditor.OutlineMenuCallback
import layereditor.PreviewDeleteCallback
import layereditor.PreviewMoreCallback
import layereditor.PreviewSingleTapListener
import layereditor.PreviewTransformListener
import layereditor.RedoClickAction
import layereditor.ResizeCallback
import layereditor.SaveClickAction
import layereditor.ShadowDoneClickListener
import layereditor.ShadowMenuCallback
import layereditor.TextColorCallback
import layereditor.TextEditorResultHandler
import layereditor.TextMenuCallback
import layereditor.TransformDoneClickListener
import layereditor.TransformMenuCallback
import layereditor.UiStateCollector
import layereditor.UndoClickAction
import layers.BackgroundLayerItem
import layers.ImageLayerItem
import layers.LayerItem
import layers.ScrollToAddedLayer
import layers.TextLayerItem
import menus.MenuCloseAction
import menus.MenuDoneAction
import results.ImageResultHandler
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import ixvelio.app.magiccut.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity
import undo.UndoAction
import views.viewScope

class LayerEditorActivity : BaseActivity() {
    // Its setter is private and named apart: setAspectRatio(AspectRatio) is the function below
    lateinit var aspectRatio: AspectRatio
        @JvmName("storeAspectRatio") private set
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /** Whether the editor was opened from Home, whose saves count toward SAVED_IMAGE_COUNT; it always is. */
    @JvmField
    var openedFromHome: Boolean? = true
    /**
     * Created on first access and shared with the handler objects, which receive this activity.
     */
    override val viewModel: LayerEditorViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ss0.A(this, LayerEditorViewModel::class)
    }
    @JvmField
    val eventSender = ScreenSupport.events
    /**
     * Lazy with no locking, so it relies on main-thread access; setContentView in onCreate makes
     * the first access and inflates the layout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLayerEditorBinding.inflate(layoutInflater) }

    /**
     * Launchers are registered while the activity is being constructed, since
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    @JvmField
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultHandler(this))

    @JvmField
    val resizeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 7))

    val textEditorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TextEditorResultHandler(this))

    /**
     * Expects a Template parcelable under the "data" extra, and fails at once if it is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val template = intent.getParcelableExtra<Template>("data")!!
        // This must run before concept layers load, because addConceptLayer reads
        // aspectRatio.width for each new layer's transform.
        setAspectRatio(template.aspectRatio)
        UiHelpers.onClick(binding.back, BackClickAction(this))
        UiHelpers.onClick(binding.save, SaveClickAction(this))
        // Undo and redo stay disabled until pushUndoEntry calls updateUndoRedoButtons with a
        // non-empty stack.
        binding.redo.isEnabled = false
        binding.undo.isEnabled = false
        UiHelpers.onClick(binding.undo, UndoClickAction(this))
        UiHelpers.onClick(binding.redo, RedoClickAction(this))
        getPreview().setOnSingTapListener(PreviewSingleTapListener(this))
        getPreview().setOnTransformListener(PreviewTransformListener(this))
        val menuLayout = binding.menuLayout
        // Applies the menu layout's own menuHeight as its fixed layout height.
        val layoutParams = menuLayout.layoutParams
        layoutParams.height = menuLayout.menuHeight
        menuLayout.layoutParams = layoutParams
        getPreview().setDeleteCallback(PreviewDeleteCallback(this))
        getPreview().setMoreCallback(PreviewMoreCallback(this))
        getLayerController().callbacks = LayerItemCallbacks(this)
        binding.menuMain.setDraggingListener(LayerDraggingListener(this))
        binding.menuMain.setSwipeLeftListener(LayerSwipeLeftListener(this))
        binding.menuMain.setInsertCallback(LayerInsertCallback(this))
        binding.menuMain.setResizeCallback(ResizeCallback(this))
        binding.menuMain.setAddTextCallback(AddTextCallback(this))
        binding.menuBackground.setDoneClickListener(MenuDoneAction(this, 1))
        binding.menuBackground.setReplaceCallback(BackgroundReplaceCallback(this))
        val backgroundChangeHandler = BackgroundChangeHandler(this)
        binding.menuBackground.setCallback(BackgroundMenuCallback(backgroundChangeHandler, this))
        binding.menuImage.setDoneClickListener(DoneAction(this, 1))
        binding.menuImage.setCallback(ImageMenuCallback(this))
        binding.menuImage.setReplaceCallback(ImageReplaceCallback(this))
        binding.menuText.setDoneClickListener(MenuCloseAction(this, 1))
        binding.menuText.setColorCallback(TextColorCallback(this))
        binding.menuText.setCallback(TextMenuCallback(this))
        binding.subMenuShadow.callback = ShadowMenuCallback(this)
        binding.subMenuShadow.setDoneClickListener(ShadowDoneClickListener(this))
        binding.subMenuOutline.callback = OutlineMenuCallback(this)
        binding.subMenuOutline.setDoneClickListener(OutlineDoneClickListener(this))
        binding.subMenuTransform.setCallback(TransformMenuCallback(this))
        binding.subMenuTransform.setDoneClickListener(TransformDoneClickListener(this))
        // UI state is collected only while the activity is resumed.
        viewModel.uiState.asStateFlow().collectWhileResumed(this, UiStateCollector(this))
        // Background and concepts are loaded by two separate launches rather than one sequence.
        lifecycleScope.launch(block = LoadTemplateBackground(template.background, this))
        lifecycleScope.launch(block = LoadTemplateConcepts(template.concepts, this))
        EditorOpenEvent.from(eventSender).send()
    }

    /**
     * Builds a background item from the preview's current background id and the localized
     * "background" title.
     */
    fun createDefaultBackground(): BackgroundLayerItem {
        val backgroundId = getPreview().backgroundId
        val title = getString(R.string.common_background)
        return BackgroundLayerItem(title, backgroundId)
    }

    /**
     * Dispatches a layer option by the id of the clicked view; ids not listed here are ignored.
     */
    fun onLayerOptionClick(view: View, item: LayerItem) {
        when (view.id) {
            R.id.btn_outline -> {
                // The outline and shadow sub-menus clear their previous selection to None and
                // scroll back to the start before they are bound to the new item, so a choice made
                // for the previous layer does not carry over.
                val outlineMenu = binding.subMenuOutline
                outlineMenu.selectedOutline = LayerOutline.None
                outlineMenu.binding.scrollView.smoothScrollTo(0, 0)
                binding.subMenuOutline.setItem(item)
                updateSubMenuVisibility(showOutline = true)
            }

            R.id.btn_reset -> {
                // Nothing to reset when the layer has no effects and is not locked
                if (item.shadow.isNone() && LayerOutlineUtils.isNone(item.outline) && !item.isLocked) {
                    return
                }
                // The old state takes the preview's live transform, so an undo restores position
                // and scale as they were before the reset.
                val transform = getPreview().getLayerTransform(item.id)
                val currentItem = findLayerById(item.id)
                if (currentItem != null) {
                    val oldState = LayerHelpers.copyLayer(currentItem, null, null, null, null, transform)
                    // The new state is unlocked, visible, and has no shadow and no outline. It is
                    // recorded as an undoable update and the layer is reselected.
                    updateLayer(
                        oldState,
                        LayerHelpers.copyLayer(oldState, false, true, LayerShadow.None, LayerOutline.None, null),
                        true,
                        true
                    )
                }
            }

            R.id.btn_shadow -> {
                val shadowMenu = binding.subMenuShadow
                shadowMenu.selectedShadow = LayerShadow.None
                shadowMenu.binding.scrollView.smoothScrollTo(0, 0)
                binding.subMenuShadow.setItem(item)
                updateSubMenuVisibility(showShadow = true)
            }

            R.id.ic_eye -> toggleVisibility(item)
            R.id.option_delete -> removeLayerItem(item, true)
            R.id.option_duplicate -> recordDuplicate(item)
            R.id.option_lock -> toggleLock(item)
            R.id.option_transform -> {
                // Without a transform in the preview there is nothing to edit, so the sub-menu is
                // not opened.
                val transform = getPreview().getLayerTransform(item.id) ?: return
                binding.subMenuTransform.binding.scrollView.scrollTo(0, 0)
                binding.subMenuTransform.setItem(LayerHelpers.copyLayer(item, null, null, null, null, transform))
                updateSubMenuVisibility(showTransform = true)
            }
        }
    }

    fun getLayerController(): EditorMainMenuEpoxyController {
        return binding.menuMain.layerItemController
    }

    fun getPreview(): EditorPreviewView {
        return binding.layerPreview
    }

    /**
     * Returns a copy, not the controller's instance, with its transform replaced by the preview's
     * background transform.
     */
    fun getBackgroundLayer(): BackgroundLayerItem {
        return getLayerController().backgroundItem.copy(
            transformInfo = getPreview().backgroundTransformInfo
        )
    }

    /**
     * The background item lives apart from the list items, so it is checked first.
     */
    fun findLayerById(layerId: Int): LayerItem? {
        if (getLayerController().backgroundItem.id == layerId) {
            return getLayerController().backgroundItem
        }
        return binding.menuMain.layerItemController.items.first { it.id == layerId }
    }

    /**
     * Pairs the new and old states with a numeric action type. This file uses 3 for updates, 5 for
     * visibility and 6 for lock.
     */
    fun recordChange(oldState: LayerItem, newState: LayerItem, actionType: Int) {
        pushUndoEntry(LayerActions.create(newState, actionType, oldState))
    }

    /**
     * By default a change is recorded whenever an old state is given. It is skipped when both
     * states compare equal, so a no-op edit adds no undo entry.
     */
    fun updateLayer(
        oldState: LayerItem? = null,
        newState: LayerItem,
        recordAction: Boolean = oldState != null,
        refreshPreview: Boolean = true,
    ) {
        getPreview().updateLayer(newState)
        binding.menuMain.layerItemController.refreshLayer(newState)
        if (recordAction && oldState != null && oldState != newState) {
            recordChange(oldState, newState, actionType = 3)
        }
        if (refreshPreview) {
            // isAlreadyChanged makes selectLayer wait before it reads the layer back, so the menu
            // shows the updated values.
            selectLayer(layerId = newState.id, isAlreadyChanged = true)
        }
    }

    /**
     * Applies only the non-null arguments. Returns (old, new) for the caller to record, or null
     * when the preview has no transform for the layer or the layer is not found; in that case
     * nothing changes.
     */
    fun refreshLayerState(
        layerId: Int,
        isLocked: Boolean? = null,
        isVisible: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
    ): Pair<LayerItem, LayerItem>? {
        val transformState = getPreview().getLayerTransform(layerId) ?: return null
        val oldItem = findLayerById(layerId) ?: return null
        // Both items carry the preview's live transform, so an undo does not snap the layer back
        // to an older position.
        val oldItemCopy = LayerHelpers.copyLayer(oldItem, null, null, null, null, transformState)
        val newItem = LayerHelpers.copyLayer(oldItemCopy, isLocked, isVisible, shadow, outline, null)

        binding.menuMain.layerItemController.refreshLayer(newItem)

        isLocked?.let { getPreview().setLayerLocked(layerId, it) }
        isVisible?.let { getPreview().setLayerVisible(layerId, it) }
        shadow?.let { getPreview().setLayerShadow(layerId, it) }
        outline?.let { getPreview().setLayerOutline(layerId, it) }
        return Pair(oldItemCopy, newItem)
    }

    /**
     * Menus are reset first. Then every list layer's transform is snapshotted before the aspect
     * ratio changes, and each one is remapped into the new canvas.
     */
    fun applyResize(result: ResizeActivity.ResizeResult) {
        resetMenus()
        lifecycleScope.launch {
            val originalLayers = binding.menuMain.layerItemController.items.map { item ->
                item to getPreview().getLayerTransform(item.id)
            }

            val newAR = result.targetAspectRatio
            setAspectRatio(newAR)

            // targetRatio is the previous canvas's width/height, which the old content keeps.
            val targetRatio = result.originalAspectRatio.ratio
            val resizeType = result.selectedType
            // Area of the new canvas that the previous content occupies
            val newCanvasSize = when (resizeType) {
                "FILL" -> {
                    if (newAR.width.toFloat() / newAR.height.toFloat() < targetRatio) {
                        Size((newAR.height * targetRatio).toInt(), newAR.height)
                    } else {
                        Size(newAR.width, (newAR.width / targetRatio).toInt())
                    }
                }
                "FIT" -> {
                    if (newAR.width.toFloat() / newAR.height.toFloat() > targetRatio) {
                        Size((newAR.height * targetRatio).toInt(), newAR.height)
                    } else {
                        Size(newAR.width, (newAR.width / targetRatio).toInt())
                    }
                }
                else -> {
                    error("Illegal Resize Type: $resizeType")
                }
            }
            // Centers are scaled around 0.5 by the content-to-canvas ratio. Under FIT above,
            // centerX 0.75 becomes 0.25*607/1080+0.5 ≈ 0.64, and scale is multiplied by about
            // 0.56. imageWidth is rescaled from the old aspectWidth into the new canvas width.
            originalLayers.map { (layerItem, oldTransform) ->
                val transform = oldTransform
                    ?.copy(
                        centerX = (oldTransform.centerX - 0.5f) * newCanvasSize.width / newAR.width + 0.5f,
                        centerY = (oldTransform.centerY - 0.5f) * newCanvasSize.height / newAR.height + 0.5f,
                        imageWidth = oldTransform.imageWidth * newAR.width / oldTransform.aspectWidth,
                        scaleX = oldTransform.scaleX * (newCanvasSize.width.toFloat() / newAR.width),
                        scaleY = oldTransform.scaleY * (newCanvasSize.width.toFloat() / newAR.width),
                        aspectWidth = newAR.width,
                    )
                layerItem to transform
            }.forEach { (item, transform) ->
                if (transform != null) getPreview().setLayerTransform(item.id, transform)
            }
        }
    }

    /**
     * The copy is shifted by 0.05 on both axes (a center of 0.5,0.5 becomes 0.55,0.55) and gets a
     * fresh view id. It is added, recorded and selected.
     */
    fun recordDuplicate(layer: LayerItem) {
        val offset = 0.05f
        val newTransform = getPreview().getLayerTransform(layer.id)?.let { currentTransform ->
            currentTransform.copy(
                centerX = currentTransform.centerX + offset,
                centerY = currentTransform.centerY + offset
            )
        } ?: return
        // Only image and text layers can be duplicated; any other type, such as the background,
        // returns without change.
        val newLayer = when (layer) {
            is ImageLayerItem -> layer.copy(layer.uri, layer.title, View.generateViewId(), newTransform)
            is TextLayerItem -> layer.copy(View.generateViewId(), layer.textItem, newTransform)
            else -> return
        }
        addLayer(newLayer, recordAction = true, selectAfterAdd = true)
    }

    /**
     * Always hides every sub-menu. Afterwards exactly the menus whose flag is true are visible and
     * all the others are gone.
     */
    fun updateMenuVisibility(
        keepMainMenu: Boolean = false,
        keepImageMenu: Boolean = false,
        keepBackgroundMenu: Boolean = false,
        keepTextMenu: Boolean = false
    ) {
        updateSubMenuVisibility()

        if (binding.menuImage.visibility == View.VISIBLE && !keepImageMenu) {
            binding.menuImage.visibility = View.GONE
        }

        if (binding.menuBackground.visibility == View.VISIBLE && !keepBackgroundMenu) {
            binding.menuBackground.visibility = View.GONE
        }

        if (binding.menuText.visibility == View.VISIBLE && !keepTextMenu) {
            binding.menuText.visibility = View.GONE
        }

        binding.menuMain.visibility = if (keepMainMenu) View.VISIBLE else View.GONE
        binding.menuImage.visibility = if (keepImageMenu) View.VISIBLE else View.GONE
        binding.menuText.visibility = if (keepTextMenu) View.VISIBLE else View.GONE
        binding.menuBackground.visibility = if (keepBackgroundMenu) View.VISIBLE else View.GONE
    }

    fun updateSubMenuVisibility(
        showShadow: Boolean = false,
        showOutline: Boolean = false,
        showTransform: Boolean = false
    ) {
        binding.subMenuShadow.visibility = if (showShadow) View.VISIBLE else View.GONE
        binding.subMenuOutline.visibility = if (showOutline) View.VISIBLE else View.GONE
        binding.subMenuTransform.visibility = if (showTransform) View.VISIBLE else View.GONE
    }

    /**
     * Returns to the main menu with no layer selected.
     */
    fun resetMenus() {
        getPreview().clearSelection()
        updateMenuVisibility(keepMainMenu = true)
    }

    /**
     * Without an index the layer goes to position 0 of the list.
     */
    fun addLayer(
        layer: LayerItem,
        recordAction: Boolean = true,
        selectAfterAdd: Boolean = true,
        indexToAdd: Int? = null,
    ) {
        getPreview().addLayer(layer)
        val menuMain = binding.menuMain
        val position = indexToAdd ?: 0
        menuMain.layerItemController.addLayer(layer, position)
        // Scrolls the list to the inserted position in the menu view's own scope.
        menuMain.viewScope.launch(block = ScrollToAddedLayer(menuMain, position))
        // An explicit index can place the layer mid-list, so the preview's stacking order is
        // rebuilt from the list.
        if (indexToAdd != null) {
            updateLayerPreviewIds()
        }
        // An add is recorded as action type 1 with index 0.
        if (recordAction) pushUndoEntry(LayerActions.create(layer, 1, null, 0))
        if (selectAfterAdd) selectLayer(layer.id, true)
    }

    fun showAddTextDialog(editedTextLayer: TextLayerItem?, isReplace: Boolean) {
        val textItem = editedTextLayer?.textItem
        val textDialog = AddTextDialogFragment()
        textDialog.isReplace = isReplace
        if (textItem != null) {
            textDialog.textItem = textItem
        }
        // The listener is tied to this activity's lifecycle. Registering it again under the same
        // key replaces the previous one, so only the latest dialog's target layer receives the
        // result.
        supportFragmentManager.setFragmentResultListener(
            "AddTextDialogFragment",
            this,
            com.applovin.exoplayer2.a.c_2(editedTextLayer, this)
        )

        textDialog.show(supportFragmentManager, null)
    }

    /**
     * Runs asynchronously and returns silently if the layer has no transform or cannot be found.
     * Otherwise it selects the layer in the preview and opens the menu for its type, bound to an
     * item that carries the live transform.
     */
    fun selectLayer(layerId: Int, isAlreadyChanged: Boolean) {
        lifecycleScope.launch {
            // Give the views time to apply the pending change first
            if (isAlreadyChanged) {
                delay(100L)
            }
            val capturedState = getPreview().getLayerTransform(layerId) ?: return@launch
            val oldItem = findLayerById(layerId) ?: return@launch
            val newItem = LayerHelpers.copyLayer(oldItem, null, null, null, null, capturedState)
            getPreview().clearSelection()
            getPreview().selectLayer(newItem.id)
            when (newItem) {
                is TextLayerItem -> {
                    updateMenuVisibility(keepTextMenu = true)
                    binding.menuText.setItem(newItem)
                    binding.menuText.scrollView?.scrollTo(0, 0)
                }

                is BackgroundLayerItem -> {
                    updateMenuVisibility(keepBackgroundMenu = true)
                    binding.menuBackground.setItem(newItem)
                    binding.menuBackground.scrollView?.scrollTo(0, 0)
                }

                is ImageLayerItem -> {
                    updateMenuVisibility(keepImageMenu = true)
                    binding.menuImage.setItem(newItem)
                    binding.menuImage.scrollView?.scrollTo(0, 0)
                }
            }
        }
    }

    /**
     * Passes the layer's isVisible value unchanged to refreshLayerState and records the result as
     * action type 5.
     */
    fun toggleVisibility(layer: LayerItem) {
        refreshLayerState(
            layerId = layer.id,
            isVisible = layer.isVisible
        )?.let { (oldItem, newItem) ->
            recordChange(oldItem, newItem, actionType = 5)
        }
    }

    /**
     * Same flow as toggleVisibility, with isLocked and action type 6.
     */
    fun toggleLock(layer: LayerItem) {
        refreshLayerState(
            layerId = layer.id,
            isLocked = layer.isLocked
        )?.let { (oldItem, newItem) ->
            recordChange(oldItem, newItem, actionType = 6)
        }
    }

    /**
     * The transform and list index must be captured before the layer is removed from the
     * controller and the preview. If the preview has no transform for the layer, the method
     * returns without removing anything.
     */
    fun removeLayerItem(layer: LayerItem, recordAction: Boolean) {
        if (recordAction) {
            val preCaptureState = getPreview().getLayerTransform(layer.id) ?: return
            val removalIndex = getLayerController().indexOf(layer)
            pushUndoEntry(
                LayerActions.create(LayerHelpers.copyLayer(layer, null, null, null, null, preCaptureState), 2, null, removalIndex)
            )
        }
        getLayerController().removeLayer(layer)
        getPreview().removeLayer(layer.id)
        updateMenuVisibility(keepMainMenu = true)
    }

    /**
     * A concept with no image or no optimized path is skipped. A missing label becomes an empty
     * title.
     */
    fun addConceptLayer(concept: Concept, recordAction: Boolean, selectAfterAdd: Boolean) {
        val image = concept.image ?: return
        val title = concept.label ?: ""
        val imagePath = image.getOptimizePath() ?: return
        val imageUri = Uri.parse(imagePath)
        val position = concept.position
        // The single concept scale is used for both axes, and aspectWidth is the current canvas
        // width; applyResize later uses it to rescale imageWidth.
        val layerTransform = LayerTransformInfo(
            position.rotation,
            position.scale,
            position.scale,
            position.center.x,
            position.center.y,
            image.width,
            aspectRatio.width,
        )
        val layerItem = ImageLayerItem(
            imageUri,
            title,
            View.generateViewId(),
            layerTransform,
            false,
            true,
            LayerShadow.None,
            LayerOutline.None,
        )
        addLayer(
            layerItem,
            recordAction = recordAction,
            selectAfterAdd = selectAfterAdd
        )
    }

    /**
     * Stores the ratio and constrains the preview container to it. A 9x16 ratio, for example,
     * becomes the dimensionRatio "9:16".
     */
    fun setAspectRatio(ratio: AspectRatio) {
        aspectRatio = ratio
        val container = binding.layerPreviewContainer
        container.setAspectRatio(ratio)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "${ratio.width}:${ratio.height}"
        container.layoutParams = params
    }

    /**
     * Each button is enabled exactly when its stack is non-empty.
     */
    fun updateUndoRedoButtons() {
        binding.undo.isEnabled = !viewModel.undoHistory.undoStack.isEmpty()
        binding.redo.isEnabled = !viewModel.undoHistory.redoStack.isEmpty()
    }

    /**
     * The preview receives ids in reverse of the list order, so the first list item comes last in
     * the preview's order.
     */
    fun updateLayerPreviewIds() {
        getPreview().reorderLayers(binding.menuMain.layerItemController.items.reversed().map { it.id })
    }

    /**
     * Every recorded action goes through here, so the button state stays in step with the stacks.
     */
    fun pushUndoEntry(entry: UndoAction) {
        val history = viewModel.undoHistory
        history.undoStack.add(entry)
        // A new action invalidates the redo stack
        if (history.clearsRedo) {
            history.redoStack.clear()
        }
        updateUndoRedoButtons()
    }

    /**
     * If a layer menu is open, Back only returns to the main menu. From the main menu it leaves,
     * asking first when there are unsaved changes. The back event is sent in every case.
     */
    override fun onBackPressed() {
        if (binding.menuMain.visibility != View.VISIBLE) {
            resetMenus()
        } else {
            val history = viewModel.undoHistory
            // Ask before leaving only when there are unsaved changes
            val hasChanges = !viewModel.savedStates.contains(history.lastEntry()) && !history.undoStack.isEmpty()
            if (hasChanges) {
                showAlertDialog(
                    R.drawable.im_exit_yellow,
                    getString(R.string.popup_back_title),
                    getString(R.string.popup_back_body),
                    getString(R.string.common_cancel),
                    getString(R.string.common_sure),
                    {
                        finish()
                    },
                    {}
                )
            } else {
                finish()
            }
        }
        EditorBackEvent.from(eventSender).send()
    }
}
