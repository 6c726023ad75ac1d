package effects

import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

/** Whether the layer has no shadow. */
fun LayerShadow.isNone() = id == LayerShadow.None.id
