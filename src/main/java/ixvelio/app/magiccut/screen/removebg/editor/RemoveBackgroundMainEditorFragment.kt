/*
 * Runs the background-removal editor screen. It keeps the shared cutout view model and the editor
 * history holder in step, and shows the holder's state in the snap pad view. In onCreate, data
 * flows one way, from cutoutViewModel.state into editorHistoryHolder.state. In onViewCreated, the
 * holder's flows drive the views. Undo and redo work on two layers: brush strokes kept as path
 * stacks in the brush view, and whole-editor snapshots kept in the holder's history lists. Strokes
 * are undone before snapshots, and each button is enabled when either layer has entries.
 */
package ixvelio.app.magiccut.screen.removebg.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.ActionClickListener
import app.dialog2.BaseActivity
import com.google.android.gms.internal.ads.ScreenSupport
import com.google.android.gms.internal.ads.ss0
import com.google.android.gms.internal.measurement.UiHelpers
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import cutout.CutoutViewModel
import androidx.activity.result.contract.ActivityResultContracts
import databinding.RemoveBackgroundBinding
import editor.EditorHistory.EditorHistoryState
import editor.EditorHistoryHolder
import extensions.launchAndRepeatWithViewLifecycle
import gj.BitmapHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.UiAction
import model.UiError
import ixvelio.app.magiccut.R
import java.util.Stack
import vj.ClickDispatcher

class RemoveBackgroundMainEditorFragment : Fragment() {
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so reading binding outside
     * that window throws.
     */
    private var _binding: RemoveBackgroundBinding? = null
    val binding get() = _binding!!

    /**
     * Created once under a lock, so every later read gets the same holder, which keeps the brush
     * stacks, history lists and editor state that a recreated view reads back.
     */
    val editorHistoryHolder: EditorHistoryHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ss0.A(this, EditorHistoryHolder::class)
    }

    private val cutoutViewModel: CutoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ScreenSupport.sharedViewModel(this, CutoutViewModel::class)
    }

    init {
        // Registering in init runs before the fragment reaches onCreate, which is when the
        // Activity Result API requires registration to happen.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleActivityResult(result) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected on the fragment's own lifecycle scope rather than the view's, so the holder
        // keeps following the view model while no view exists.
        lifecycleScope.launch {
            cutoutViewModel.state.collectLatest { state ->
                val source = state.source
                // The source is copied on every emission, before any branch below can return
                // early.
                editorHistoryHolder.source.update { source }
                val imageId = state.imageId
                // A null imageId leaves the previously stored id in place.
                if (imageId != null) {
                    editorHistoryHolder.imageId = imageId
                }
                val addHistory = state.addHistory
                val cutoutBitmap = state.cutoutBitmap
                val originalBitmap = state.originalBitmap
                // addHistory and resetHistory are one-shot flags: each branch clears its flag in
                // the view model and returns. If both are set, addHistory runs first, and the
                // reset runs on the next emission because resetHistory is still true in that
                // state.
                if (addHistory) {
                    val holder = editorHistoryHolder
                    val originalPath = state.originalPath
                    val cutoutPath = state.cutoutPath
                    val rect = state.rect
                    // Push the current editor state before replacing the bitmaps
                    if (originalBitmap != null && cutoutBitmap != null) {
                        // createSnapshot(false) captures the state about to be replaced and pushes
                        // it as the undo target. The redo list is cleared, as for any new edit,
                        // and the brush stacks are nulled so strokes are not carried onto the new
                        // bitmaps. If either bitmap is null, nothing is pushed, but the flag is
                        // still cleared.
                        val snapshot = holder.createSnapshot(false)
                        holder.history.undoList.add(snapshot)
                        holder.history.redoList.clear()
                        holder.undoStack = null
                        holder.redoStack = null
                        holder.state.update {
                            it.copy(
                                originalBitmap = originalBitmap,
                                cutoutBitmap = cutoutBitmap,
                                rect = rect,
                                originalPath = originalPath,
                                cutoutPath = cutoutPath
                            )
                        }
                    }
                    // Clearing the flag emits a new state with addHistory false, and that emission
                    // takes the plain-copy path below, copying the same bitmaps again.
                    cutoutViewModel.state.update { it.copy(addHistory = false) }
                    return@collectLatest
                }
                // Empties both history layers and sets the new images with no crop rect.
                if (state.resetHistory) {
                    val holder = editorHistoryHolder
                    val original = state.originalBitmap
                    val originalPath = state.originalPath
                    val cutout = state.cutoutBitmap
                    val cutoutPath = state.cutoutPath
                    holder.history.undoList.clear()
                    holder.history.redoList.clear()
                    holder.undoStack = null
                    holder.redoStack = null
                    holder.state.update {
                        it.copy(
                            originalBitmap = original,
                            cutoutBitmap = cutout,
                            rect = null,
                            originalPath = originalPath,
                            cutoutPath = cutoutPath
                        )
                    }
                    // The snap pad is given empty stacks directly because the holder's stacks were
                    // just nulled. The safe call covers the case where no view exists at that
                    // moment.
                    _binding?.vSnapPad?.setHistory(Stack(), Stack())
                    cutoutViewModel.state.update { it.copy(resetHistory = false) }
                    return@collectLatest
                }
                // Null bitmaps or a null uri keep the holder's earlier values, but rect is always
                // copied, so a null rect clears the stored one.
                if (originalBitmap != null) {
                    val originalPath = state.originalPath
                    editorHistoryHolder.state.update {
                        it.copy(originalBitmap = originalBitmap, originalPath = originalPath)
                    }
                }
                if (cutoutBitmap != null) {
                    val cutoutPath = state.cutoutPath
                    editorHistoryHolder.state.update {
                        it.copy(cutoutBitmap = cutoutBitmap, cutoutPath = cutoutPath)
                    }
                }
                val uri = state.uri
                if (uri != null) {
                    editorHistoryHolder.state.update { it.copy(uri = uri) }
                }
                val rect = state.rect
                editorHistoryHolder.state.update { it.copy(rect = rect) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return RemoveBackgroundBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the callback is removed along with the view; while
        // enabled it takes every back press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        binding.run {
            back.setOnClickListener { onBackPressed() }
            save.setOnClickListener { onSaveClick() }
            btnRefresh.setOnClickListener { onRefreshClick() }
            btnCrop.setOnClickListener { onCropClick() }
            preview.setOnTouchListener { _, _ -> false }

            undo.setOnClickListener { onUndoClick() }
            redo.setOnClickListener { onRedoClick() }

            // The brush view reports its stroke stacks after each change. Storing them in the
            // holder lets a recreated view restore them through the setHistory call below.
            vSnapPad.binding.brushView.historyListener = { undo, redo ->
                editorHistoryHolder.undoStack = undo
                editorHistoryHolder.redoStack = redo
                updateUndoRedo()
            }
            vSnapPad.setHistory(
                editorHistoryHolder.undoStack ?: Stack(),
                editorHistoryHolder.redoStack ?: Stack()
            )
            updateUndoRedo()

            // Tab 0 (DEFAULT_INDEX) is erase and tab 1 is restore.
            tabLayout.getTabAt(DEFAULT_INDEX)?.run {
                customView = createTabView(
                    R.drawable.ic_eraser,
                    getString(R.string.common_erase)
                )
            }
            tabLayout.getTabAt(1)?.run {
                customView = createTabView(
                    R.drawable.ic_revert,
                    getString(R.string.common_restore)
                )
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The first tab erases, the second restores.
                    val position = tab?.position ?: return
                    vSnapPad.binding.brushView.erase = position == DEFAULT_INDEX
                    // Indexing Tab.values() by position requires the enum order to match the tab
                    // order; a position beyond the enum size would throw.
                    editorHistoryHolder.state.update { it.copy(tab = EditorHistoryHolder.Tab.values()[position]) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Selects the saved tab after the listener is registered, so a change of selection
            // goes through the listener and sets brushView.erase.
            tabLayout.getTabAt(editorHistoryHolder.state.value.tab.ordinal)?.select()

            // The brush-size preview circle is visible only while the slider is being dragged.
            slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(view: Slider) {
                    binding.brushSize.isVisible = true
                }

                override fun onStopTrackingTouch(view: Slider) {
                    binding.brushSize.isVisible = false
                }
            })
            slider.addOnChangeListener { _, value, _ -> updateBrushSizeView(value.toInt()) }
            brushSize.isVisible = false
            vSnapPad.onBrushChangeListener = {
                updateUndoRedo()
            }
            vSnapPad.setMiniMapView(minimap)

            // Each flow gets its own coroutine, because collecting a state flow never completes
            // and would block any collector placed after it.
            launchAndRepeatWithViewLifecycle {
                editorHistoryHolder.state.collect {
                    // Every holder state change redraws the images and refreshes the undo/redo
                    // buttons, since the history lists may have changed along with it.
                    vSnapPad.setImages(it.originalBitmap, it.cutoutBitmap, it.rect)
                    updateUndoRedo()
                }
            }
            launchAndRepeatWithViewLifecycle {
                editorHistoryHolder.historyState.collect { onHistoryState(it) }
            }
            launchAndRepeatWithViewLifecycle {
                editorHistoryHolder.brushSize.collect { updateBrushSizeView(it) }
            }
            launchAndRepeatWithViewLifecycle {
                // Actions from the holder and from the view model both go through the same
                // handleAction.
                editorHistoryHolder.action.collect { handleAction(it) }
            }
            launchAndRepeatWithViewLifecycle {
                cutoutViewModel.action.collect { handleAction(it) }
            }

            // The cut-out view is selected at start. The two image toggles exclude each other and
            // switch brushView.showOriginal.
            cutoutImage.isSelected = true
            UiHelpers.onClick(originalImage) {
                originalImage.isSelected = true
                cutoutImage.isSelected = false
                vSnapPad.binding.brushView.showOriginal = true
            }
            UiHelpers.onClick(cutoutImage) {
                cutoutImage.isSelected = true
                originalImage.isSelected = false
                vSnapPad.binding.brushView.showOriginal = false
            }

            launchAndRepeatWithViewLifecycle {
                cutoutViewModel.error.collect { handleError(it) }
            }
            launchAndRepeatWithViewLifecycle {
                editorHistoryHolder.error.collect { handleError(it) }
            }
        }
    }

    private fun createTabView(imageRes: Int, text: String): TextView {
        // Inflated with no parent, so the tab supplies the layout params. The layout's root must
        // be a TextView, or the cast throws.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_layout, null, false)
            ?: throw NullPointerException("rootView")
        return (view as TextView).apply {
            this.text = text
            setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
        }
    }

    private fun handleError(error: UiError) {
        // Only Alert errors block the editor with the overlay and a retry button. Any other error
        // value hides both, so emitting a non-alert error also clears an earlier block.
        if (error is UiError.Alert) {
            (activity as? BaseActivity)?.showErrorDialog(error.code, error.message) { onRetry() }
            binding.blockView.isVisible = true
            binding.btnRetry.apply {
                isVisible = true
                setOnClickListener { onRetry() }
            }
        } else {
            binding.btnRetry.isVisible = false
            binding.blockView.isVisible = false
        }
    }

    /**
     * Refresh reloads the cutout in the view model's scope, so the load is not cancelled with this
     * view. RequestBitmap asks the snap pad for its bitmap through a callback and ignores a null
     * result.
     */
    fun handleAction(action: UiAction) {
        if (action is CutoutViewModel.Action.Refresh) {
            val viewModel = cutoutViewModel
            viewModel.viewModelScope.launch { viewModel.loadCutout() }
        } else if (action is EditorHistoryHolder.Action.RequestBitmap) {
            binding.vSnapPad.requestBitmap { bitmap ->
                if (bitmap != null) {
                    editorHistoryHolder.setBitmap(bitmap)
                }
            }
        }
    }

    private fun handleActivityResult(result: Any?) {
        // Nothing is launched through this registration (its launcher is not kept), so no result
        // comes here.
    }

    private fun onRetry() {
        handleAction(CutoutViewModel.Action.Refresh)
    }

    private fun onBackPressed() {

        // With no result bitmap yet, the user must confirm before leaving, and the negative action
        // does nothing; otherwise the activity finishes directly.
        if (editorHistoryHolder.state.value.resultBitmap == null) {
            (activity as? BaseActivity)?.showAlertDialog(
                message = getString(R.string.popup_back_body),
                confirmCallback = { activity?.finish() },
                negativeAction = {}
            )
        } else
            activity?.finish()

        val bundle = Bundle()
        // The cancel event is logged in both cases, including when the dialog is later dismissed.
        Firebase.analytics.logEvent("EDIT_CUTOUT_CLICK_CANCEL", bundle)
    }

    /** Keeps the edited cut-out as the result, in a cache file whose Uri goes back to the caller. */
    private fun onSaveClick() {
        handleAction(EditorHistoryHolder.Action.RequestBitmap)
        // While resultBitmap is still null, the click does nothing more.
        val bitmap = editorHistoryHolder.state.value.resultBitmap ?: return
        val file = BitmapHandler.createCacheFile()
        // PNG keeps the cut-out's transparency, and the platform ignores the quality value for
        // this lossless format.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            finish()
        }
    }

    private fun onCropClick() {
        ActionClickListener(2, this).onClick(binding.btnCrop)
    }

    private fun onRefreshClick() {
        handleAction(CutoutViewModel.Action.Refresh)
    }

    /** Takes back the last brush stroke first, otherwise the last editor step. */
    private fun onUndoClick() {
        val brushView = binding.vSnapPad.binding.brushView
        // For a brush stroke, the top path moves to the redo stack and the view redraws. The
        // listener is invoked by hand so the holder and the buttons see the new stacks.
        if (brushView.undoPaths.isNotEmpty()) {
            brushView.redoPaths.push(brushView.undoPaths.pop())
            brushView.invalidate()
            brushView.historyListener?.invoke(brushView.undoPaths, brushView.redoPaths)
        } else if (editorHistoryHolder.history.undoList.isNotEmpty()) {
            // The current state is saved for redo before the last undo step is removed and
            // applied. For example, with undo [A, B] and current state C, B is applied, undo
            // becomes [A], and C goes to redo.
            val current = editorHistoryHolder.createSnapshot(true)
            val step = editorHistoryHolder.history.undoList.removeAt(editorHistoryHolder.history.undoList.lastIndex)
            editorHistoryHolder.history.redoList.add(current)
            onHistoryState(step)
        }
    }

    private fun onRedoClick() {
        ClickDispatcher(this, 2).onClick(binding.redo)
    }

    /**
     * Hands the step's target, message and rect to the view model, and puts back the brush stacks
     * that were saved with the step.
     */
    fun onHistoryState(data: EditorHistoryState) {
        cutoutViewModel.updateState(data.target, data.message, data.rect, false)
        binding.vSnapPad.setHistory(data.undoStack, data.redoStack)
    }

    fun updateBrushSizeView(value: Int) {
        // The preview circle is resized in place to value pixels wide and high.
        val layoutParams = binding.brushSize.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = value
        layoutParams.height = value
        binding.brushSize.layoutParams = layoutParams
        val size = value.toFloat()
        val editorView = binding.vSnapPad
        editorView.brushSize = size
        val brushView = editorView.binding.brushView
        // Worked example: slider value 40 at zoom 2 gives brushRadius 40 / 2 / 2 = 10 image units,
        // while the preview circle stays 40 pixels across.
        val zoom = editorView.engine.zoom()
        // Brush radius is kept in image coordinates, so divide by the current zoom
        brushView.brushRadius = size / zoom / 2
        brushView.zoom = zoom
    }

    fun updateUndoRedo() {
        // Each button is enabled when either layer has entries: the brush view's stroke stacks or
        // the holder's history lists.
        binding.undo.isEnabled = binding.vSnapPad.binding.brushView.undoPaths.isNotEmpty() ||
                editorHistoryHolder.history.undoList.isNotEmpty()
        binding.redo.isEnabled = binding.vSnapPad.binding.brushView.redoPaths.isNotEmpty() ||
                editorHistoryHolder.history.redoList.isNotEmpty()
    }

    companion object {

        /**
         * Position of the erase tab; the restore tab follows at index 1.
         */
        const val DEFAULT_INDEX = 0
    }

}
