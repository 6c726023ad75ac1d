/*
 * Binds one layer's wrapper view: bind finds the main, outline and shadow image views under the
 * given root and fails with a NullPointerException if any of them is missing.
 */
package databinding

import android.view.View
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerImageView

/** The views of view_layer_wrapper. */
class LayerWrapperBinding private constructor(
    val root: View,
    val main: LayerImageView,
    val outline: LayerImageView,
    val shadow: LayerImageView,
) {
    companion object {
        fun bind(root: View) = LayerWrapperBinding(
            root,
            root.findViewById(R.id.main)!!,
            root.findViewById(R.id.outline)!!,
            root.findViewById(R.id.shadow)!!,
        )
    }
}
