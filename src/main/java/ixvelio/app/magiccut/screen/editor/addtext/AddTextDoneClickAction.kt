package ixvelio.app.magiccut.screen.editor.addtext

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.ads.ps0
import androidx.core.os.bundleOf

class AddTextDoneClickAction(
    private val fragment: AddTextDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val arg = fragment
        // Starts from the selected style so id, colour, font and the rest carry over; only text,
        // size and gravity come from the editor.
        val resultBundle = (arg.selectedStyle).copy(
            text = arg.editText.text.toString(),
            textSize = arg.binding.sliderTextSize.value,
            gravity = arg.editText.gravity
        )
        // Hands the edited text item back to the caller as a fragment result
        ps0.z(
            arg, "AddTextDialogFragment", bundleOf(
                "data" to resultBundle
            )
        )
        val eventId = "TEXT_EDITOR_CLICK_DONE"
        val eventData: Bundle = bundleOf(
            "style_id" to resultBundle.id,
            "text_size" to resultBundle.textSize,
        )
        AnalyticsTracker.getInstance().client.logEvent(null, eventId, eventData, false)
        // Runs only after the result and the event have been sent.
        arg.dismiss()
    }
}
