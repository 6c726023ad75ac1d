package ixvelio.app.magiccut.screen.editor.resize

import android.net.Uri
import android.os.Parcelable
import app.dialog2.BaseActivity
import editor.menu.text.EditorMenuBackgroundItem
import ixvelio.app.magiccut.data.template.AspectRatio
import kotlinx.parcelize.Parcelize

/** The resize screen; its own issue brings it. */
class ResizeActivity : BaseActivity() {
    /** What the editor hands the resize screen: the canvas ratio, its background and the rendered background. */
    @Parcelize
    data class ResizeState(val aspectRatio: AspectRatio, val background: EditorMenuBackgroundItem, val uri: Uri) : Parcelable

    /** The new ratio, the one before it, and how the layers follow ("FIT" or "FILL"). */
    @Parcelize
    data class ResizeResult(
        @JvmField val originalAspectRatio: AspectRatio,
        @JvmField val targetAspectRatio: AspectRatio,
        @JvmField val selectedType: String,
    ) : Parcelable
}
