/*
 * A dialog with one text field for a colour in hex. The entry is trimmed, stripped of a leading
 * "#" and upper-cased before it is checked.
 */
package ij

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ixvelio.app.magiccut.R

/**
 * Asks for a custom colour as six hex digits (RRGGBB). OK hands the digits, without "#", to the
 * callback; input that is not a colour is ignored.
 */
class ColorPickerDialog : DialogFragment() {
    private var onColorPicked: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = "FF0000" }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.color_picker_title)
            .setView(input)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val hex = input.text.toString().trim().removePrefix("#").uppercase()
                // Both checks are needed: the length test keeps out eight-digit ARGB values that
                // Color.parseColor would accept. For example, " #ff8800 " gives "FF8800", while
                // "FF880" is dropped and the dialog still closes.
                if (hex.length == 6 && runCatching { Color.parseColor("#$hex") }.isSuccess) {
                    onColorPicked?.invoke(hex)
                }
            }
            .create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, activity: androidx.fragment.app.FragmentActivity, onColorPicked: (String) -> Unit) {
            ColorPickerDialog().apply { this.onColorPicked = onColorPicked }.show(fragmentManager, "ColorPickerDialog")
        }
    }
}
