/*
 * Renders one template card in an Epoxy-built list. Epoxy sets item, gridCol and clickListener,
 * then calls useProps. useProps sizes the card from gridCol and the template's ratio, and fills in
 * the title, the pro badge and a stroke for white backgrounds. It then shows either a loaded
 * thumbnail or a live HomeTemplatePreview render. updateAspectRatio runs both before and after the
 * content is bound, and both it and useProps read item, so item must be set before either runs.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.gms.internal.ads.TemplateRatios
import com.google.android.gms.internal.ads.Booleans
import com.google.android.gms.internal.measurement.UiHelpers
import databinding.HomeTemplateItemViewBinding
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Template
import utils.LayerShadowUtils

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HomeTemplateItemView(
    context: Context,
    attr: AttributeSet?,
) : ConstraintLayout(context, attr) {
    /**
     * binding is assigned in init right after the layout is inflated into this view, so it binds
     * children attached directly to this ConstraintLayout.
     */
    private val binding: HomeTemplateItemViewBinding
    @set:CallbackProp var clickListener: OnClickListener? = null
    /**
     * Reading item before Epoxy sets it throws UninitializedPropertyAccessException.
     */
    @set:ModelProp lateinit var item: Template
    @set:ModelProp var gridCol: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.home_template_item_view, this)
        binding = HomeTemplateItemViewBinding.bind(this)
    }

    /**
     * Assigning layoutParams back, rather than only mutating them, makes the view request a new
     * layout; the cast requires the preview's parent to be a ConstraintLayout.
     */
    fun updateAspectRatio() {
        binding.previewWithThumbnail.layoutParams = (binding.previewWithThumbnail.layoutParams as LayoutParams).apply {
            dimensionRatio = TemplateRatios.dimensionRatio(item)
        }
    }

    @AfterPropsSet
    fun useProps() {
        // update ui
        updateAspectRatio()
        // update layout size
        HomeTemplateSizes.gridItemSize(gridCol, TemplateRatios.widthOverHeight(item))?.let { (width, _) ->
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Only the width is applied; height keeps wrapping content, and when gridItemSize
                // returns null the current width stays.
                this.width = width
            }
        }

        // The title looked up by titleIdName wins; the raw title is used only when that lookup
        // returns null, and a blank result hides the title view.
        val title = LayerShadowUtils.getTitleString(context, item.titleIdName) ?: item.title.orEmpty()
        binding.apply {
            this.title.isVisible = title.isNotBlank()
            this.title.text = title
            iconPro.isVisible = Booleans.isTrue(item.proIcon)
            // Only a background color equal to "#ffffff", in any letter case, gets the gray
            // rounded stroke outlining the white card; any other case clears the foreground.
            previewWithThumbnail.foreground = if (Booleans.isTrue(item.background.color?.equals("#ffffff", ignoreCase = true))) {
                ContextCompat.getDrawable(context, R.drawable.bg_stroke_gray_corner_12dp)
            } else {
                null
            }
        }
        // The thumbnail is requested at half the screen width, e.g. 540 px on a 1080-px screen,
        // the same half-width HomeTemplatePreview uses for its images.
        val previewWidth = Resources.getSystem().displayMetrics.widthPixels / 2f
        val thumbnailUrl = item.getOptimizeThumbnailUrl(previewWidth.toInt())
        val noThumbnail = thumbnailUrl.isNullOrBlank()
        binding.viewTemplate.run {
            // A thumbnail always takes priority; the template is rendered only when there is none
            // and concepts exist. With neither, both are hidden.
            if (!noThumbnail) {
                binding.viewThumbnail.run {
                    load(thumbnailUrl) {
                        placeholder(R.drawable.ic_image_place_holder)
                    }
                    isVisible = true
                }
                this@run.isVisible = false
            } else if (Booleans.isTrue(item.concepts.isNotEmpty())) {
                this@run.setTemplate(item)
                binding.viewThumbnail.isVisible = false
                this@run.isVisible = true
            } else {
                binding.viewThumbnail.isVisible = false
                this@run.isVisible = false
            }
        }
        // update ui again
        updateAspectRatio()
        // The lambda reads clickListener when a click happens, so a newer listener prop takes
        // effect without reinstalling.
        UiHelpers.onClick(this) { clickListener?.onClick(it) }
    }
}
