/*
 * Looks up the layer editor screen's views once, while the binding is constructed. It covers the
 * top bar buttons, the preview canvas and its container, and the bottom menu with its panels and
 * sub-menus. Every lookup ends in !!, so a layout missing one of these ids fails at construction
 * with a NullPointerException instead of later on use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuBackgroundView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuLayout
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuMainView
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuOutline
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuShadow
import ixvelio.app.magiccut.screen.editor.main.menu.sub.EditorSubMenuTransform
import ixvelio.app.magiccut.screen.editor.main.preview.EditorPreviewLayout
import ixvelio.app.magiccut.screen.editor.main.preview.EditorPreviewView

/** The views of activity_layer_editor: the top bar, the canvas, and the panels in the bottom menu. */
class ActivityLayerEditorBinding private constructor(val root: View) {
    /**
     * Properties are initialised in declaration order while the constructor runs, so all views are
     * resolved before the binding is returned.
     */
    val back: View = root.findViewById(R.id.back)!!
    val save: View = root.findViewById(R.id.save)!!
    val undo: View = root.findViewById(R.id.undo)!!
    val redo: View = root.findViewById(R.id.redo)!!
    val layerPreviewContainer: EditorPreviewLayout = root.findViewById(R.id.layer_preview_container)!!
    val layerPreview: EditorPreviewView = root.findViewById(R.id.layer_preview)!!
    val menuLayout: EditorMenuLayout = root.findViewById(R.id.menu_layout)!!
    val menuMain: EditorMenuMainView = root.findViewById(R.id.menu_main)!!
    val menuBackground: EditorMenuBackgroundView = root.findViewById(R.id.menu_background)!!
    val menuImage: EditorMenuImageView = root.findViewById(R.id.menu_image)!!
    val menuText: EditorMenuTextView = root.findViewById(R.id.menu_text)!!
    val subMenuShadow: EditorSubMenuShadow = root.findViewById(R.id.sub_menu_shadow)!!
    val subMenuOutline: EditorSubMenuOutline = root.findViewById(R.id.sub_menu_outline)!!
    val subMenuTransform: EditorSubMenuTransform = root.findViewById(R.id.sub_menu_transform)!!

    companion object {
        /**
         * Inflated with a null parent, so the root gets no layout params from a container and is
         * not attached to any view.
         */
        fun inflate(inflater: LayoutInflater) = ActivityLayerEditorBinding(inflater.inflate(R.layout.activity_layer_editor, null))
    }
}
