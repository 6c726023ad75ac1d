/*
 * Popup whose content and actions all come from public properties the owner sets before showing
 * it. The uri and size fill the preview, and each button calls one of the lambdas. Every way of
 * closing, including the close button, ends in onDismiss, which runs dismissAction.
 */
package app.dialog

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ixvelio.app.magiccut.R

/** The "image saved" popup: the saved image and its size, with share, new image, home and close. */
class SaveImageDialogFragment : DialogFragment() {
    /**
     * These properties live only on the instance. After the system recreates the fragment they are
     * null again, which leaves the preview blank and the buttons inert.
     */
    var imageUri: Uri? = null
    var imageSize: Size? = null
    var dismissAction: (() -> Any?)? = null
    var onFbClick: (() -> Any?)? = null
    var onFbHide: (() -> Any?)? = null
    var onGoHomeClick: (() -> Any?)? = null
    var onToolSelected: ((String) -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_save_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ?. skips any view the layout lacks instead of throwing.
        view.findViewById<ImageView>(R.id.ivSavedImage)?.setImageURI(imageUri)
        // A null size leaves the text empty. A 1080 by 1920 size shows "1080 x 1920".
        view.findViewById<TextView>(R.id.tvImageSize)?.text = imageSize?.let { "${it.width} x ${it.height}" }
        view.findViewById<View>(R.id.vShare)?.setOnClickListener { onFbClick?.invoke() }
        view.findViewById<View>(R.id.vNewImage)?.setOnClickListener { onFbHide?.invoke() }
        view.findViewById<View>(R.id.vGoHome)?.setOnClickListener { onGoHomeClick?.invoke() }
        // Close only dismisses the dialog; the owner learns of it through dismissAction in
        // onDismiss.
        view.findViewById<View>(R.id.vClose)?.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and the owner's action runs after it.
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }
}
