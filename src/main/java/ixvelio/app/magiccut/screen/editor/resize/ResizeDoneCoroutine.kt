package ixvelio.app.magiccut.screen.editor.resize

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** After Done, the success message stays a moment, then the resize screen closes. */
class ResizeDoneCoroutine(private val activity: ResizeActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.finish()
    }
}
