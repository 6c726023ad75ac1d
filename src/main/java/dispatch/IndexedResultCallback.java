package dispatch;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.OkResult;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuMainView;

/**
 * Activity results of several owners, told apart by index. Index 4: the image picked from the
 * main menu's Insert button goes to that menu's insert callback.
 */
public final class IndexedResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int index;

    public IndexedResultCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (index == 4) {
            Uri uri = OkResult.okUri(result);
            Function1<Uri, Unit> insertCallback = ((EditorMenuMainView) owner).getInsertCallback();
            if (uri != null && insertCallback != null) {
                insertCallback.invoke(uri);
            }
        }
    }
}
