package databinding

import android.view.View
import ixvelio.app.magiccut.customview.LayerActionItemView
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyRecyclerView

/** The views of editor_menu_main, merged into the main menu panel. */
class EditorMenuMainBinding(
    @JvmField val root: View,
    @JvmField val btnAddText: LayerActionItemView,
    @JvmField val btnInsert: LayerActionItemView,
    @JvmField val btnResize: LayerActionItemView,
    @JvmField val rcvLayer: EditorMainMenuEpoxyRecyclerView,
)
