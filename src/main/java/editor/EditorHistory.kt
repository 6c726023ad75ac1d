/*
 * Holds the cut-out editor's undo and redo snapshots. Each state bundles a bitmap, a message, a
 * rect and the pad's stroke stacks.
 */
package editor

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import java.util.Stack

/** The cut-out editor's undo and redo lists. */
class EditorHistory {
    val undoList = mutableListOf<EditorHistoryState>()
    val redoList = mutableListOf<EditorHistoryState>()

    class EditorHistoryState(
        val target: Bitmap?,
        val message: String?,
        val rect: Rect?,
        val undoStack: Stack<Path>,
        val redoStack: Stack<Path>,
    )
}
