/*
 * Receives the result of the resize screen. When the returned Intent carries a ResizeResult under
 * the "data" extra, the activity applies it and then pushes a ResizeAction holding the same result
 * onto its undo history. A null Intent or a missing extra leaves the editor and its history
 * unchanged.
 */
package editor.layer.tasks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import editactions.EditAction;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeResultCallback implements ActivityResultCallback {
    public final LayerEditorActivity activity;

    public ResizeResultCallback(LayerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        LayerEditorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent data = result.getData();
        if (data != null) {
            ResizeActivity.ResizeResult resizeResult = (ResizeActivity.ResizeResult) data.getParcelableExtra("data");
            if (resizeResult != null) {
                activity.applyResize(resizeResult);
                // The entry is pushed only after the resize is applied, so an undo always reverses
                // a resize that has already taken effect.
                activity.pushUndoEntry(new EditAction.ResizeAction(resizeResult));
            }
        }
    }
}
