/*
 * Full-screen dialog for typing a text overlay and choosing its look. At the bottom sit the
 * keyboard panel with a short style strip, and a four-column grid of every preset style that can
 * replace them. A style choice flows through selectStyle into both Epoxy controllers, the
 * EditText's colour, font and spacing, and the translucent window background. The size slider and
 * the gravity buttons change the EditText directly. The chosen style and the open-on-grid flag go
 * through ViewPreference delegates, and a textItem set before display overrides the starting style
 * and text.
 */
package ixvelio.app.magiccut.screen.editor.addtext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import analytics.AnalyticsTracker

import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.ads.ViewHelpers
import com.google.android.gms.internal.measurement.UiHelpers
import com.google.android.material.slider.Slider

import databinding.DialogFragmentAddTextBinding

import extensions.TextViewFonts

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import preference.ViewPreference

import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.common.TextItem

import kotlin.math.min

class AddTextDialogFragment : DialogFragment() {

    /**
     * Inflated with a null parent, so the root gets no layout params from its parent. It reads the
     * fragment's layoutInflater, so it is first accessed in onCreateView, once the fragment can
     * supply one.
     */
    val binding: DialogFragmentAddTextBinding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_add_text, null, false)
        // Every required child is looked up in turn; the first one missing is reported
        val missingId = run find@{
            // bottom_layout, toolbar and tv_all_styles are only checked for presence; they are not
            // passed into the binding.
            if (ViewHelpers.findChildViewById(R.id.bottom_layout, view) as ConstraintLayout? == null) return@find R.id.bottom_layout
            val btnClose = ViewHelpers.findChildViewById(R.id.btn_close, view) as ImageView? ?: return@find R.id.btn_close
            val edtText = ViewHelpers.findChildViewById(R.id.edt_text, view) as EditText? ?: return@find R.id.edt_text
            val gravityCenter = ViewHelpers.findChildViewById(R.id.gravity_center, view) as ImageView? ?: return@find R.id.gravity_center
            val gravityEnd = ViewHelpers.findChildViewById(R.id.gravity_end, view) as ImageView? ?: return@find R.id.gravity_end
            val gravityStart = ViewHelpers.findChildViewById(R.id.gravity_start, view) as ImageView? ?: return@find R.id.gravity_start
            val llBottomKeyboard =
                ViewHelpers.findChildViewById(R.id.ll_bottom_keyboard, view) as ConstraintLayout? ?: return@find R.id.ll_bottom_keyboard
            val llBottomList =
                ViewHelpers.findChildViewById(R.id.ll_bottom_list, view) as ConstraintLayout? ?: return@find R.id.ll_bottom_list
            val rcvStyles = ViewHelpers.findChildViewById(R.id.rcv_styles, view) as EpoxyRecyclerView? ?: return@find R.id.rcv_styles
            val rcvStylesShort =
                ViewHelpers.findChildViewById(R.id.rcv_styles_short, view) as EpoxyRecyclerView? ?: return@find R.id.rcv_styles_short
            val sliderTextSize = ViewHelpers.findChildViewById(R.id.slider_text_size, view) as Slider? ?: return@find R.id.slider_text_size
            if (ViewHelpers.findChildViewById(R.id.toolbar, view) as Toolbar? == null) return@find R.id.toolbar
            if (ViewHelpers.findChildViewById(R.id.tv_all_styles, view) as TextView? == null) return@find R.id.tv_all_styles
            val tvCancel = ViewHelpers.findChildViewById(R.id.tv_cancel, view) as TextView? ?: return@find R.id.tv_cancel
            val tvDone = ViewHelpers.findChildViewById(R.id.tv_done, view) as TextView? ?: return@find R.id.tv_done
            // Reached only when every lookup succeeded. return@lazy leaves the whole initializer,
            // so the throw below runs only when find@ yields a missing ID.
            return@lazy DialogFragmentAddTextBinding(
                view as ConstraintLayout,
                btnClose,
                edtText,
                gravityCenter,
                gravityEnd,
                gravityStart,
                llBottomKeyboard,
                llBottomList,
                rcvStyles,
                rcvStylesShort,
                sliderTextSize,
                tvCancel,
                tvDone
            )
        }
        // Turns the numeric ID into its full package:id/name form so the exception names the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sixteen presets in display order. The short strip shows the first nine and the grid shows
     * all of them, and id is what both controllers match to mark the selection.
     */
    private val defaultStyles by lazy {
        listOf(
            TextItem(
                id = "base",
                text = "Base",
                textSize = 20f,
                textColor = Color.BLACK,
                backgroundColor = Color.WHITE,
                font = R.font.inter_medium
            ),
            TextItem(
                id = "headline",
                text = "Headline",
                textSize = 20f,
                textColor = Color.parseColor("#4014EF"),
                backgroundColor = Color.WHITE,
                font = R.font.oswald_medium,
                textStyle = Typeface.BOLD
            ),
            TextItem(
                id = "all_caps",
                text = "ALL CAPS",
                textSize = 14f,
                textColor = Color.BLACK,
                backgroundColor = Color.parseColor("#EEEEEE"),
                font = R.font.plusjakartasans_semi_bold,
                textStyle = Typeface.BOLD,
                allCaps = true
            ),
            TextItem(
                id = "sleek",
                text = "Sleek",
                textSize = 22f,
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#6DAE43"),
                font = R.font.plusjakartasans_semi_bold,
                textStyle = Typeface.BOLD
            ),
            TextItem(
                id = "line",
                text = "Line",
                textSize = 20f,
                textColor = Color.parseColor("#8204FF"),
                backgroundColor = Color.parseColor("#FEE4FF"),
                font = R.font.bungeeoutline_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "bungee_shade",
                text = "3D",
                textSize = 24f,
                textColor = Color.parseColor("#46FFD3"),
                backgroundColor = Color.BLACK,
                font = R.font.bungeeshade_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "cherry_bomb",
                text = "Bubbies",
                textSize = 18f,
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#FF59BD"),
                font = R.font.cherrybombone_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "iceiel_albra",
                text = "Fashion",
                textSize = 18f,
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#96533E"),
                font = R.font.icielalbra_lightitalic,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "foldit_variablefont",
                text = "Sharpen",
                textSize = 28f,
                textColor = Color.parseColor("#0047FF"),
                backgroundColor = Color.parseColor("#E1EDFF"),
                font = R.font.foldit_variablefont_wght,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "copwriter",
                text = "copywriter",
                textSize = 10f,
                textColor = Color.BLACK,
                backgroundColor = Color.WHITE,
                font = R.font.robotomono_variablefont_wght,
                textStyle = Typeface.BOLD
            ),
            TextItem(
                id = "greate_vibe",
                text = "Gentles",
                textSize = 22f,
                textColor = Color.parseColor("#FD5674"),
                backgroundColor = Color.parseColor("#FFF1ED"),
                font = R.font.greatvibes_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "electrolize",
                text = "Futuristic",
                textSize = 16f,
                textColor = Color.BLACK,
                backgroundColor = Color.parseColor("#FFF736"),
                font = R.font.electrolize_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "neon",
                text = "Neon",
                textSize = 22f,
                textColor = Color.parseColor("#9CFF6D"),
                backgroundColor = Color.parseColor("#052C0E"),
                font = R.font.neonderthaw_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "mansalva",
                text = "Hand\nwriting",
                textSize = 16f,
                textColor = Color.BLACK,
                backgroundColor = Color.parseColor("#FEFBE8"),
                font = R.font.mansalva_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "graviti",
                text = "Graffiti",
                textSize = 20f,
                textColor = Color.parseColor("#FF4003"),
                backgroundColor = Color.WHITE,
                font = R.font.sedgwickave_regular,
                textStyle = Typeface.NORMAL
            ),
            TextItem(
                id = "robot",
                text = "Robot",
                textSize = 22f,
                textColor = Color.WHITE,
                backgroundColor = Color.parseColor("#8370FA"),
                font = R.font.vt323_regular,
                textStyle = Typeface.NORMAL
            ),
        )
    }

    /**
     * Feeds the horizontal short strip, rcvStylesShort.
     */
    val textController by lazy { AddTextController() }

    /**
     * Feeds the four-column grid, rcvStyles. Its callbacks go to ItemConfirmHandler rather than
     * ItemSelectHandler.
     */
    val allStyleController by lazy { AddTextAllStyleController() }

    /**
     * ViewPreference under key open_all_style, default false; onViewCreated reads it to choose
     * between the grid and the keyboard.
     */
    private var openAllStyle by ViewPreference("open_all_style", false)

    /** Set by the caller: true opens the dialog on the style grid instead of the keyboard. */
    var isReplace: Boolean
        get() = openAllStyle
        set(value) {
            openAllStyle = value
        }

    /** Set by the caller to edit an existing text: the dialog starts from its text and style. */
    var textItem: TextItem? = null

    /**
     * Starts as the Base preset with empty text and size 28 instead of 20. It is replaced by
     * textItem in onViewCreated and by every selectStyle call.
     */
    var selectedStyle by ViewPreference("text_style", defaultStyles.first().copy(
        text = "",
        textSize = 28f
    ))

    val editText get() = binding.edtText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With no dialog there is no window to size.
        dialog ?: return
        // Dialog windows otherwise wrap their content; this stretches the window to full screen
        // before the background is reapplied.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyWindowBackground(selectedStyle.backgroundColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A supplied textItem wins over the stored style. setText runs before the text watcher
        // below is registered, so that handler does not see this initial text.
        textItem?.let {
            selectedStyle = it
            editText.setText(it.text)
        }

        UiHelpers.onClick(binding.tvCancel, CancelClickHandler(this))
        UiHelpers.onClick(binding.tvDone, AddTextDoneClickAction(this))
        UiHelpers.onClick(binding.btnClose, CloseClickHandler(this))

        UiHelpers.onClick(binding.gravityCenter, GravityCenterClickHandler(this))
        UiHelpers.onClick(binding.gravityStart, GravityStartClickHandler(this))
        UiHelpers.onClick(binding.gravityEnd, GravityEndClickHandler(this))

        // Kind 0 makes the listener resize editText. It is registered before setValue below so
        // that the starting value flows through it.
        binding.sliderTextSize.addOnChangeListener(SliderChangeListener(this, 0))
        editText.onFocusChangeListener = FocusChangeHandler(this, )
        editText.addTextChangedListener(TextChangedHandler(this, ))

        binding.rcvStylesShort.setItemSpacingDp(8)
        // min guards the sublist end: with 16 presets the strip gets indices 0 to 8, and a shorter
        // list would be shown whole instead of throwing.
        textController.setItems(defaultStyles.subList(0, min(9, defaultStyles.size)))
        textController.setSelectedId(selectedStyle.id)
        textController.setCallbacks(ItemSelectHandler(this, ))
        textController.setSeeAllCallback(SeeAllClickHandler(this, ))
        binding.rcvStylesShort.setController(textController)

        binding.rcvStyles.setItemSpacingDp(8)
        // Four columns lay the 16 presets out as four rows.
        binding.rcvStyles.layoutManager = GridLayoutManager(requireContext(), 4)
        allStyleController.setItems(defaultStyles)
        allStyleController.setSelectedId(selectedStyle.id)
        allStyleController.setCallbacks(ItemConfirmHandler(this, ))
        binding.rcvStyles.setController(allStyleController)

        // The starting style is applied here directly, not through selectStyle, so existing text
        // is not uppercased and the size comes from the slider below.
        TextViewFonts.applyTextItem(editText, selectedStyle)
        val textColor = selectedStyle.textColor
        editText.setTextColor(textColor)
        // The hint uses the text colour at alpha 85 of 255, about one-third opaque.
        editText.setHintTextColor(ColorUtils.setAlphaComponent(textColor, 85))

        // Fires SliderChangeListener kind 0, which sets editText.textSize to this value; the
        // default style gives 28.
        binding.sliderTextSize.setValue(selectedStyle.textSize)

        // Gravity is restored only here; selectStyle never changes it.
        applyGravity(selectedStyle.gravity)

        applyWindowBackground(selectedStyle.backgroundColor)

        // Grid mode disables the editor and swaps the panels. Otherwise the keyboard is requested
        // 500 ms later in lifecycleScope, and the request is cancelled if the fragment is
        // destroyed first.
        if (openAllStyle) {
            showAllStyles()
        } else {
            lifecycleScope.launch {
                delay(500)
                showKeyboard()
            }
        }

        val params = Bundle()
        AnalyticsTracker.getInstance().client.logEvent(null, "TEXT_EDITOR_LAUNCH", params, false)
    }

    /**
     * Start and end compare only the relative horizontal bits, so START or CENTER_VERTICAL
     * highlights start. Centre needs exactly Gravity.CENTER, so CENTER_HORIZONTAL alone highlights
     * no button. Absolute LEFT and RIGHT lack the relative-direction bit and match neither start
     * nor end.
     */
    fun applyGravity(gravity: Int) {
        editText.gravity = gravity
        binding.gravityStart.isSelected =
            ((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START)
        binding.gravityCenter.isSelected = (gravity == Gravity.CENTER)
        binding.gravityEnd.isSelected =
            ((gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END)
        // Puts the cursor back at the end of the text after realignment.
        editText.setSelection(editText.length())
    }

    /**
     * Hides the keyboard, drops focus and disables the editor so taps cannot reopen it;
     * showKeyboard re-enables it. The panel swap then waits 100 ms in lifecycleScope.
     */
    fun showAllStyles() {
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
        editText.isEnabled = false

        lifecycleScope.launch {
            delay(100)
            binding.llBottomKeyboard.visibility = View.GONE
            binding.llBottomList.visibility = View.VISIBLE
        }
    }

    /**
     * Called from onStart, onViewCreated and selectStyle. ColorDrawable alpha 85 scales the
     * colour's own alpha, so an opaque style background ends about one-third opaque.
     */
    fun applyWindowBackground(color: Int) {
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(color)
                .apply {
                    alpha = 85
                }
        )
    }

    /**
     * Changes colour, font, style, letter spacing, caps and background. Text size and gravity keep
     * their current values. Both controllers get the same id, so the strip and the grid highlight
     * the same preset.
     */
    fun selectStyle(item: TextItem) {
        selectedStyle = item
        textController.setSelectedId(selectedStyle.id)
        allStyleController.setSelectedId(selectedStyle.id)
        if (item.allCaps) {
            // One-way: picking a non-caps style later does not restore lowercase. This setText
            // also passes through the text watcher.
            editText.setText(editText.text.toString().uppercase())
        }
        val textColor = item.textColor
        editText.setTextColor(textColor)
        editText.setHintTextColor(ColorUtils.setAlphaComponent(textColor, 85))
        TextViewFonts.setFontAndStyle(editText, item.font, item.textStyle)
        // With no spacing on the new item, the previous letter spacing stays.
        item.characterSpacing?.let {
            editText.letterSpacing = it.toFloat()
        }
        applyWindowBackground(item.backgroundColor)
    }

    /**
     * Undoes the disable from showAllStyles. showSoftInput acts on the focused view, so focus is
     * requested first.
     */
    fun showKeyboard() {
        editText.isEnabled = true
        editText.requestFocus()

        editText.context
            .getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as? InputMethodManager }
            ?.showSoftInput(editText, 0)
    }

    companion object
}
