package ixvelio.app.magiccut.screen.editor.resize

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.BaseActivity
import com.google.android.gms.internal.measurement.UiHelpers
import core.AppConfigs
import databinding.ActivityResizeBinding
import editor.menu.text.EditorMenuBackgroundItem
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Template
import kotlinx.parcelize.Parcelize
import templatedata.LayerData

/**
 * The resize screen: the canvas (its background and the rendered layers) at the chosen size, the
 * size presets with the template's own size first, Fit or Fill, a custom size, and Done, which
 * hands the new ratio back to the editor.
 */
class ResizeActivity : BaseActivity() {
    /** What the editor hands the resize screen: the canvas ratio, its background and the rendered background. */
    @Parcelize
    data class ResizeState(@JvmField val aspectRatio: AspectRatio, val background: EditorMenuBackgroundItem, val uri: Uri) : Parcelable

    /** The new ratio, the one before it, and how the layers follow ("FIT" or "FILL"). */
    @Parcelize
    data class ResizeResult(
        @JvmField val originalAspectRatio: AspectRatio,
        @JvmField val targetAspectRatio: AspectRatio,
        @JvmField val selectedType: String,
    ) : Parcelable

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResizeBinding.inflate(layoutInflater) }
    val state: ResizeState by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<ResizeState>("data")!! }
    @JvmField
    val controller = ResizeController()
    lateinit var currentAspectRatio: AspectRatio
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.preview.setBackground(state.background)
        binding.preview.setConcept(state.uri)
        applyAspectRatio(state.aspectRatio)
        applyResizeType("FIT")
        val original = Template(ORIGINAL_ID, state.aspectRatio, LayerData(null, null), title = getString(R.string.resize_original))
        controller.setItems(listOf(original) + AppConfigs.getResizeTemplates())
        controller.setSelectedTemplate(original)
        @Suppress("UNCHECKED_CAST")
        controller.setCallback(TemplateSelectedHandler(this) as (Template) -> Unit)
        binding.templates.setController(controller)
        UiHelpers.onClick(binding.close, CloseClickHandler(this))
        UiHelpers.onClick(binding.done, DoneClickHandler(this))
        UiHelpers.onClick(binding.fit, FitClickHandler(this))
        UiHelpers.onClick(binding.fill, FillClickHandler(this))
        UiHelpers.onClick(binding.custom, CustomSizeClickListener(this))
    }

    /** The preview takes the ratio; Done reports it when it differs from the editor's. */
    fun applyAspectRatio(ratio: AspectRatio) {
        currentAspectRatio = ratio
        val params = binding.preview.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "${ratio.width}:${ratio.height}"
        binding.preview.layoutParams = params
    }

    /** "FIT" shows the whole canvas in the new size, "FILL" covers it. */
    fun applyResizeType(resizeType: String) {
        type = resizeType
        binding.preview.setResizeType(resizeType)
        binding.fit.isSelected = resizeType == "FIT"
        binding.fill.isSelected = resizeType == "FILL"
    }

    companion object {
        const val ORIGINAL_ID = "Template_Original_Id"
    }
}
