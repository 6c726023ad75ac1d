package app.dialog

import androidx.fragment.app.DialogFragment

/** The save options (upgrade, or save after an ad); the save issue brings its view. */
class DownloadEnhanceImageFragment : DialogFragment() {
    interface Callback {
        fun onUpgradeRequested()

        fun onProceedWithSave()
    }

    @JvmField
    var callback: Callback? = null

    companion object {
        const val defaultIndex = 0
    }
}
