/*
 * Runs the shadow sub-menu of the layer editor as a ConstraintLayout. It inflates its layout,
 * wires four preset icons, a color list, four sliders and a top bar, and reports shadow changes
 * through callback. setItem loads a menu item. updateShadow calls bindShadow to refresh the
 * widgets, then applyShadow to store the shadow in currentShadow and invoke callback with
 * inputItem on a real change. Every listener attached in init is given this view. setItem must run
 * before any callback or Done click, because both read inputItem.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.gms.internal.ads.ViewHelpers
import com.google.android.gms.internal.measurement.UiHelpers
import databinding.ShadowBinding
import databinding.ViewTopBinding
import extensions.isNone
import nj.ShadowBelowClick
import nj.ShadowBelowLeftClick
import nj.ShadowBelowRightClick
import nj.ShadowColorPickerCallbacks
import nj.ShadowColorToggleListener
import nj.ShadowDirectionListener
import nj.ShadowDistanceListener
import nj.ShadowResetClick
import nj.ShadowRightClick
import nj.ShadowWidthSliderListener
import nj.SubMenuSliderListener
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

class EditorSubMenuShadow(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * While this is null, applyShadow still stores each shadow, but nobody is told.
     */
    var callback: ((EditorMenuItem, LayerShadow) -> Unit)? = null
    lateinit var inputItem: EditorMenuItem
    val binding: ShadowBinding

    /**
     * The controller is built on first access, in init, with a fixed palette of 20 hex color
     * strings.
     */
    private val colorEpoxyController: ColorEpoxyController by lazy {
        ColorEpoxyController().apply {
            setColors(
                listOf(
                    "#FFFFFF",
                    "#000000",
                    "#FFE601",
                    "#FA3232",
                    "#00B05C",
                    "#4481F8",
                    "#FD9F00",
                    "#FF7F50",
                    "#FFA07A",
                    "#FFD700",
                    "#FFFF00",
                    "#7FFF00",
                    "#00FF00",
                    "#008000",
                    "#008080",
                    "#0000FF",
                    "#4B0082",
                    "#DDA0DD",
                    "#FF0000",
                    "#5E17EB"
                )
            )
        }
    }
    var defaultShadow = LayerShadow.BelowRight
    var currentShadow = LayerShadow.None
    /**
     * Reads and writes are delegated to currentShadow, so assigning this bypasses applyShadow and
     * never invokes callback.
     */
    var selectedShadow by ::currentShadow

    init {
        // Inflation must precede the requireChildView lookups below, which search the children it
        // adds.
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_shadow, this)

        binding = ShadowBinding(
            this,
            requireChildView(R.id.ic_shadow_below),
            requireChildView(R.id.ic_shadow_below_left),
            requireChildView(R.id.ic_shadow_below_right),
            requireChildView(R.id.ic_shadow_right),
            requireChildView(R.id.rv_color),
            requireChildView(R.id.scroller),
            requireChildView(R.id.slider_blur),
            requireChildView(R.id.slider_direction),
            requireChildView(R.id.slider_distance),
            requireChildView(R.id.slider_intensity),
            ViewTopBinding.bind(requireChildView(R.id.view_top))
        )

        with(binding.viewTop) {
            title.text = context.getString(R.string.edit_layer_add_shadow_title)
        }

        binding.rvColor.apply {
            setItemSpacingDp(8)
            setController(colorEpoxyController)
            colorEpoxyController.setCallbacks(ShadowColorPickerCallbacks(this@EditorSubMenuShadow))
        }

        UiHelpers.onClick(binding.icShadowBelow, ShadowBelowClick(this))
        UiHelpers.onClick(binding.icShadowRight, ShadowRightClick(this))
        UiHelpers.onClick(binding.icShadowBelowRight, ShadowBelowRightClick(this))
        UiHelpers.onClick(binding.icShadowBelowLeft, ShadowBelowLeftClick(this))
        UiHelpers.onClick(binding.viewTop.btnReset, ShadowResetClick(this))
        binding.sliderIntensity.addOnChangeListener(ShadowWidthSliderListener(this))
        binding.sliderBlur.addOnChangeListener(SubMenuSliderListener(this, 0))
        binding.sliderDistance.addOnChangeListener(ShadowDistanceListener(this))
        binding.sliderDirection.onDirectionChangeListeners.add(ShadowDirectionListener(this))
        UiHelpers.onClick(binding.viewTop.switchOnOff, ShadowColorToggleListener(this))
    }

    /**
     * The widgets are refreshed before the shadow is stored and reported, so the controls already
     * match by the time callback runs.
     */
    fun updateShadow(shadow: LayerShadow) {
        bindShadow(shadow)
        applyShadow(shadow)
    }

    /**
     * For None to BelowRight, only the incoming shadow is none-free, so the first part is true,
     * and the shadows differ, so callback fires. None to None and a shadow equal to the current
     * one are both suppressed. currentShadow is replaced in every case.
     */
    fun applyShadow(shadow: LayerShadow) {
        // Notify only on a real change, ignoring a switch between two disabled shadows.
        val change = currentShadow.isNone().and(shadow.isNone()).not()
            .and(currentShadow != shadow)
        currentShadow = shadow
        if (change) {
            callback?.invoke(inputItem, shadow)
        }
    }

    /**
     * A preset icon is selected only when its id equals the shadow's id, so a custom shadow leaves
     * all four icons unselected. A disabled shadow leaves the slider values and the color
     * selection untouched.
     */
    fun bindShadow(shadow: LayerShadow) = with(binding) {
        viewTop.switchOnOff.isChecked = !shadow.isNone()
        icShadowBelow.isSelected = shadow.id == LayerShadow.Below.id
        icShadowRight.isSelected = shadow.id == LayerShadow.Right.id
        icShadowBelowRight.isSelected = shadow.id == LayerShadow.BelowRight.id
        icShadowBelowLeft.isSelected = shadow.id == LayerShadow.BelowLeft.id
        sliderBlur.isEnabled = !shadow.isNone()
        sliderDirection.isEnabled = !shadow.isNone()
        sliderDistance.isEnabled = !shadow.isNone()
        sliderIntensity.isEnabled = !shadow.isNone()

        if (!shadow.isNone()) {
            sliderBlur.value = shadow.blur.toFloat()
            sliderIntensity.value = shadow.intensity.toFloat()
            sliderDistance.value = shadow.distance.toFloat()
            // direction is assigned as is, while the other three values are converted with
            // toFloat.
            sliderDirection.value = shadow.direction
        }
        if (!shadow.isNone()) {
            colorEpoxyController.setSelectedItem(ViewHelpers.colorKey(shadow.color))
        }
    }

    fun setDoneClickListener(listener: (EditorMenuItem) -> Unit) {
        // inputItem is read at click time, so the listener receives the latest item from setItem.
        UiHelpers.onClick(binding.viewTop.btnDone) { listener(inputItem) }
    }

    /**
     * An item with a shadow is shown and stored but fires no callback. Otherwise a
     * BelowRight-based shadow is copied into the item, and that copy becomes inputItem before
     * updateShadow runs.
     */
    fun setItem(menuItem: EditorMenuItem) {
        if (!menuItem.shadow.isNone()) {
            inputItem = menuItem
            currentShadow = menuItem.shadow
            bindShadow(menuItem.shadow)
        } else {
            // Text items get a smaller shadow than other layers.
            val shadow = if (menuItem is EditorMenuTextItem) {
                LayerShadow.BelowRight.copy(deltaCenterX = 0.02f, deltaCenterY = 0.02f)
            } else {
                LayerShadow.BelowRight
            }
            inputItem = LayerHelpers.copyLayerMasked(menuItem, null, null, shadow, null, null, 27)
            // The shadow is read back from the copied item rather than the local value, so
            // updateShadow uses whatever copyLayerMasked stored.
            updateShadow(inputItem.shadow)
        }
    }

    /**
     * If the id is absent, this throws with the resource name. Because the cast is unchecked, a
     * view of the wrong type fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(id: Int): T =
        ViewHelpers.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        // This gives outside code access to the otherwise private color controller.
        fun colorControllerOf(menu: EditorSubMenuShadow) = menu.colorEpoxyController
    }
}
