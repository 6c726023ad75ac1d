package com.google.android.gms.internal.ads

import java.util.Stack

/** The layer editor's undo and redo history: the undo stack and the redo stack. */
class UndoHistory {
    @JvmField
    val undoStack = Stack<Any>()

    @JvmField
    val redoStack = Stack<Any>()

    /** Whether a new entry empties the redo stack. */
    @JvmField
    var clearRedoOnPush = true

    /** The newest undo entry, or null. */
    fun peekUndo(): Any? = if (undoStack.isEmpty()) null else undoStack.peek()
}
