/*
 * Runs the outline sub-menu of the layer editor as a ConstraintLayout. It inflates its layout,
 * wires a color list, two sliders and a top bar, and reports outline changes through callback.
 * setItem loads a menu item, and bindOutline pushes an outline into the widgets. updateOutline
 * stores the outline in currentOutline and invokes callback with inputItem only on a real change.
 * setItem must run first, because the callback and the Done click both read inputItem.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.LayerOutlineUtils
import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.gms.internal.ads.ViewHelpers
import com.google.android.gms.internal.measurement.UiHelpers
import databinding.OutlineBinding
import databinding.ViewTopBinding
import nj.OutlineColorPickerCallbacks
import nj.OutlineColorToggleListener
import nj.OutlineResetClick
import nj.OutlineWidthSliderListener
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.ColorEpoxyController
import ixvelio.app.magiccut.screen.editor.addtext.SliderChangeListener
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline

class EditorSubMenuOutline(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * While this is null, updateOutline still stores each outline, but nobody is told.
     */
    var callback: ((EditorMenuItem, LayerOutline) -> Unit)? = null
    /**
     * Only setItem assigns this, so updateOutline or a Done click before setItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputItem: EditorMenuItem
    val binding: OutlineBinding

    /**
     * The controller is built on first access, which is the setController call in init, with a
     * fixed palette of 20 hex color strings.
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
    var defaultOutline = LayerOutline.Default
    var currentOutline = LayerOutline.None
    /**
     * Reads and writes are delegated to currentOutline, so assigning this replaces the stored
     * outline without going through updateOutline and without invoking callback.
     */
    var selectedOutline by ::currentOutline

    init {
        // Inflation must come first, because every requireChildView call below looks up children
        // added here.
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_outline, this)

        binding = OutlineBinding(
            this,
            requireChildView(R.id.rv_color),
            requireChildView(R.id.scroller),
            requireChildView(R.id.slider_blur),
            requireChildView(R.id.slider_size),
            ViewTopBinding.bind(requireChildView(R.id.view_top))
        )

        with(binding.viewTop) {
            title.text = context.getString(R.string.edit_layer_add_outline_title)
        }

        binding.rvColor.apply {
            setItemSpacingDp(8)
            setController(colorEpoxyController)
            colorEpoxyController.setCallbacks(OutlineColorPickerCallbacks(this@EditorSubMenuOutline))
        }

        UiHelpers.onClick(binding.viewTop.btnReset, OutlineResetClick(this))
        binding.sliderSize.addOnChangeListener(OutlineWidthSliderListener(this))
        binding.sliderBlur.addOnChangeListener(SliderChangeListener(this, 1))
        UiHelpers.onClick(binding.viewTop.switchOnOff, OutlineColorToggleListener(this))
    }

    /**
     * For None to Default, isNone gives true and false, so the and is false, not makes it true,
     * and the outlines differ, so callback fires. None to None is stopped by the first part, and
     * Default to an equal Default by the second. currentOutline is replaced either way.
     */
    fun updateOutline(outline: LayerOutline) {
        // Notify only on a real change, ignoring a switch between two disabled outlines.
        val change = LayerOutlineUtils.isNone(currentOutline).and(LayerOutlineUtils.isNone(outline)).not()
            .and(currentOutline != outline)
        currentOutline = outline
        if (change) {
            callback?.invoke(inputItem, outline)
        }
    }

    /**
     * For a disabled outline, the slider values and the selected color are left as they were, so
     * disabled controls still show the last settings.
     */
    fun bindOutline(outline: LayerOutline) = with(binding) {
        viewTop.switchOnOff.isChecked = !LayerOutlineUtils.isNone(outline)
        sliderBlur.isEnabled = !LayerOutlineUtils.isNone(outline)
        sliderSize.isEnabled = !LayerOutlineUtils.isNone(outline)

        if (!LayerOutlineUtils.isNone(outline)) {
            sliderBlur.value = outline.blur.toFloat()
            sliderSize.value = outline.size.toFloat()
        }
        if (!LayerOutlineUtils.isNone(outline)) {
            colorEpoxyController.setSelectedItem(ViewHelpers.colorKey(outline.color))
        }
    }

    fun setDoneClickListener(listener: (EditorMenuItem) -> Unit) {
        // inputItem is read when the click happens, so the listener gets the item most recently
        // stored by setItem.
        UiHelpers.onClick(binding.viewTop.btnDone) { listener(inputItem) }
    }

    /**
     * An item that already has an outline is only shown and fires no callback. Otherwise the
     * copied item replaces inputItem before updateOutline, so callback receives the new item.
     */
    fun setItem(menuItem: EditorMenuItem) {
        if (!LayerOutlineUtils.isNone(menuItem.outline)) {
            inputItem = menuItem
            currentOutline = menuItem.outline
            bindOutline(currentOutline)
        } else {
            // Text items get an outline scaled to their text size.
            val outline = if (menuItem is EditorMenuTextItem) {
                // textSize is truncated, then integer-divided: a size of 50.7 becomes 50, and 50 /
                // 3 gives an outline size of 16.
                LayerOutline.Default.copy(size = menuItem.textItem.textSize.toInt() / 3)
            } else {
                LayerOutline.Default
            }
            inputItem = LayerHelpers.copyLayerMasked(menuItem, null, null, null, outline, null, 23)
            bindOutline(outline)
            updateOutline(outline)
        }
    }

    /**
     * If the id is absent, this throws with the resource name. The cast is unchecked, so a view of
     * the wrong type fails where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(id: Int): T =
        ViewHelpers.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        // This gives outside code access to the otherwise private color controller.
        fun colorControllerOf(menu: EditorSubMenuOutline) = menu.colorEpoxyController
    }
}
