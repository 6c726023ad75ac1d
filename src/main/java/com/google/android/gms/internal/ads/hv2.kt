package com.google.android.gms.internal.ads

import java.util.Stack

/** The layer editor's undo and redo history: d the undo stack, e the redo stack. */
class hv2 {
    @JvmField
    val d = Stack<Any>()

    @JvmField
    val e = Stack<Any>()

    /** Whether a new entry empties the redo stack. */
    @JvmField
    var c = true

    /** The newest undo entry, or null. */
    fun b(): Any? = if (d.isEmpty()) null else d.peek()
}
