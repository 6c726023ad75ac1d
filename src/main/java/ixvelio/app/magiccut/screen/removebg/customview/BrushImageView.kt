package ixvelio.app.magiccut.screen.removebg.customview

import android.content.Context
import android.graphics.Path
import android.view.View
import java.util.Stack

/** The cut-out editor's brush strokes, with their undo and redo stacks. */
class BrushImageView(context: Context) : View(context) {
    var brushRadius = 0f
    var zoom = 1f

    @JvmField
    val undoPaths = Stack<Path>()

    @JvmField
    val redoPaths = Stack<Path>()

    /** Told of both stacks after a change. */
    @JvmField
    var historyListener: gg.Function2<Stack<Path>, Stack<Path>, Any?>? = null
}
