package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity

/** Back from the premium screen: an upgrade (RESULT_OK) runs the action that waited for it. */
class ImageResultHandler(private val activity: LayerEditorActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val pending = activity.pendingCallback
        activity.pendingCallback = null
        if (result.resultCode == Activity.RESULT_OK) pending?.invoke()
    }
}
