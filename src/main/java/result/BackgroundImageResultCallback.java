package result;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import editor.menu.text.EditorMenuBackgroundItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.OkResult;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuBackgroundView;

/**
 * The image picked for the background: the panel's item with that image and no colour goes to the
 * replace callback.
 */
public final class BackgroundImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EditorMenuBackgroundView view;

    public BackgroundImageResultCallback(EditorMenuBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Uri uri = OkResult.okUri(result);
        Function1<EditorMenuBackgroundItem, Unit> replaceCallback = view.getReplaceCallback();
        if (uri != null && replaceCallback != null && view.item != null) {
            // Mask 508 keeps every field but the colour and the uri.
            replaceCallback.invoke(EditorMenuBackgroundItem.copy$default(view.item, null, uri, null, false, false, null, null, 508));
        }
    }
}
