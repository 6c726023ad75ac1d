/*
 * Handles the result of picking a replacement image from an editor image panel. It wraps the
 * picked uri as ObjectData and passes it, with the panel's current item, to the panel's replace
 * callback.
 */
package imageresult;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import detection.ObjectData;

import editor.menu.text.EditorMenuImageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.OkResult;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;

/** The image picked to replace an image layer goes, with the panel's item, to the replace callback. */
public final class ImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EditorMenuImageView view;
    public final Context context;

    public ImageResultCallback(EditorMenuImageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Uri uri = OkResult.okUri(result);
        Function2<ObjectData, EditorMenuImageItem, Unit> replaceCallback = view.getReplaceCallback();
        // Nothing happens on a cancelled pick, when the panel has no replace callback, or when it
        // shows no item; the item is read when the result arrives.
        if (uri != null && replaceCallback != null && view.item != null) {
            replaceCallback.invoke(new ObjectData(uri), view.item);
        }
    }
}
