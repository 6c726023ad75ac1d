package editor.menu.text;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

/**
 * Opens ImagePickerActivity through the view's launcher. The picked result goes to whatever
 * callback that launcher was registered with.
 */
public final class ImageMenuPickImageHandler extends hg.l_2 implements gg.l_2 {
    public final EditorMenuImageView view;

    public ImageMenuPickImageHandler(EditorMenuImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        hg.k_2.f((View) obj, "it");
        EditorMenuImageView editorMenuImageView = this.view;
        ActivityResultLauncher<Intent> pickImageLauncher = editorMenuImageView.pickImageLauncher;
        // With no launcher set, the click does nothing.
        if (pickImageLauncher != null) {
            pickImageLauncher.launch(new Intent(editorMenuImageView.getContext(), ImagePickerActivity.class));
        }
        return vf.n.a;
    }
}
