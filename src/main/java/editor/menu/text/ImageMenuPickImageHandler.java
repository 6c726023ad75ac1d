/*
 * Starts ImagePickerActivity through the image menu view's result launcher when called with a
 * clicked View. The View is only checked for null. If the view has no launcher, the click does
 * nothing.
 */
package editor.menu.text;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageMenuPickImageHandler extends Lambda implements Function1 {
    public final EditorMenuImageView menuView;

    public ImageMenuPickImageHandler(EditorMenuImageView menuView) {
        super(1);
        this.menuView = menuView;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditorMenuImageView editorMenuImageView = this.menuView;
        // Read on each click, so a launcher set after this handler was built is still used.
        ActivityResultLauncher<Intent> pickImageLauncher = editorMenuImageView.pickImageLauncher;
        if (pickImageLauncher != null) {
            // The view's own context is used for the explicit Intent naming the picker activity.
            pickImageLauncher.launch(new Intent(editorMenuImageView.getContext(), ImagePickerActivity.class));
        }
        return Unit.INSTANCE;
    }
}
