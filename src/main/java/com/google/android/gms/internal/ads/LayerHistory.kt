package com.google.android.gms.internal.ads

import java.util.Stack

/** The layer editor's undo and redo history. */
class LayerHistory {
    @JvmField
    val undoStack = Stack<Any>()

    @JvmField
    val redoStack = Stack<Any>()

    /** Whether a new entry empties the redo stack. */
    @JvmField
    var clearsRedo = true

    /** The newest undo entry, or null. */
    fun lastEntry(): Any? = if (undoStack.isEmpty()) null else undoStack.peek()
}
