@file:JvmName("LayerShadowExtensions")

package extensions

import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

/** Whether this is the "no shadow" one. */
fun LayerShadow.isNone() = id == LayerShadow.None.id
