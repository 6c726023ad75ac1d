/*
 * Dialog fragment that inflates its layout and maps each of its two buttons to one method of an
 * optional callback, dismissing itself first. The owner sets callback before showing the dialog.
 * With no callback set, both buttons only dismiss.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ixvelio.app.magiccut.R

/** The save options of a user who has not paid: go PRO, or save after an ad. */
class DownloadEnhanceImageFragment : DialogFragment() {
    interface Callback {
        fun onUpgradeRequested()

        fun onProceedWithSave()
    }

    @JvmField
    var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_download_enhance_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the layout lacks R.id.upgrade. dismiss runs before the callback, so the
        // dialog is already closing when the callback acts.
        view.findViewById<View>(R.id.upgrade)!!.setOnClickListener {
            dismiss()
            callback?.onUpgradeRequested()
        }
        view.findViewById<View>(R.id.save_with_ad)!!.setOnClickListener {
            dismiss()
            callback?.onProceedWithSave()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
