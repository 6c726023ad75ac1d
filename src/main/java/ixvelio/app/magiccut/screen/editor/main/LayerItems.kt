/*
 * Adds read-only aliases and copy helpers to the editor's menu items. Code can read a layer's id
 * and visibility, and it can derive a changed item by naming only the fields that differ.
 */
package ixvelio.app.magiccut.screen.editor.main

import android.net.Uri
import editor.menu.text.EditorMenuBackgroundItem
import editor.menu.text.EditorMenuImageItem
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.common.TextItem
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow

/** A layer's id, its view's id on the canvas. */
val EditorMenuItem.id get() = layerId

/**
 * Whether the layer is shown, read straight from isShow.
 */
val EditorMenuItem.isVisible get() = isShow

/**
 * Each argument defaults to the receiver's current value. For example, copy(isLocked = true)
 * builds a new item that differs only in being locked, and the receiver itself is not changed.
 */
fun EditorMenuImageItem.copy(
    uri: Uri = this.uri,
    title: String = this.title,
    layerId: Int = this.layerId,
    transformInfo: LayerTransformInfo = this.transformInfo,
    isLocked: Boolean = this.isLocked,
    isShow: Boolean = this.isShow,
    shadow: LayerShadow = this.shadow,
    outline: LayerOutline = this.outline,
) = EditorMenuImageItem(uri, title, layerId, transformInfo, isLocked, isShow, shadow, outline)

/**
 * Works the same way for text items, but the lock and visibility parameters are named locked and
 * visible. Callers must use those names, as in copy(visible = false).
 */
fun EditorMenuTextItem.copy(
    layerId: Int = this.layerId,
    textItem: TextItem = this.textItem,
    transformInfo: LayerTransformInfo = this.transformInfo,
    locked: Boolean = this.locked,
    visible: Boolean = this.visible,
    shadow: LayerShadow = this.shadow,
    outline: LayerOutline = this.outline,
    title: String = this.title,
) = EditorMenuTextItem(layerId, textItem, transformInfo, locked, visible, shadow, outline, title)

/**
 * color and uri are nullable, so passing null for either builds an item without it. Leaving them
 * out keeps the receiver's values.
 */
fun EditorMenuBackgroundItem.copy(
    color: String? = this.color,
    uri: Uri? = this.uri,
    title: String = this.title,
    layerId: Int = this.layerId,
    transformInfo: LayerTransformInfo = this.transformInfo,
    isLocked: Boolean = this.isLocked,
    isShow: Boolean = this.isShow,
    shadow: LayerShadow = this.shadow,
    outline: LayerOutline = this.outline,
) = EditorMenuBackgroundItem(color, uri, title, layerId, transformInfo, isLocked, isShow, shadow, outline)
