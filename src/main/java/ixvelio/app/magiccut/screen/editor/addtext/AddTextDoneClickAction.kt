/*
 * Turns a tap on the done button into the finished text item: it posts the edited item as a
 * fragment result, logs an analytics event with its style id and text size, and then closes the
 * dialog.
 */
package ixvelio.app.magiccut.screen.editor.addtext

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.ads.ScreenHelpers
import androidx.core.os.bundleOf

class AddTextDoneClickAction(
    private val fragment: AddTextDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The copy keeps the selected style's id, colour, font and other settings, and replaces
        // only the text, size and gravity with what is on screen.
        val result = (fragment.selectedStyle).copy(
            text = fragment.editText.text.toString(),
            textSize = fragment.binding.sliderTextSize.value,
            gravity = fragment.editText.gravity
        )
        // Hands the edited text item back to the caller as a fragment result
        ScreenHelpers.setFragmentResult(
            fragment, "AddTextDialogFragment", bundleOf(
                "data" to result
            )
        )
        val eventId = "TEXT_EDITOR_CLICK_DONE"
        val eventData: Bundle = bundleOf(
            "style_id" to result.id,
            "text_size" to result.textSize,
        )
        AnalyticsTracker.getInstance().client.logEvent(null, eventId, eventData, false)
        fragment.dismiss()
    }
}
