/*
 * Dispatches clicks on layer menu controls by view id, using the item's layer id as the target.
 * switch_on_off toggles the lock through the activity. The three transform ids flip or rotate that
 * layer in the preview. Any other id does nothing, and the result is always Unit.
 */
package editor.layer.tasks;

import android.view.View;

import editor.menu.text.EditorMenuItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ItemActionLambda extends Lambda implements Function2 {

    public final LayerEditorActivity activity;

    public ItemActionLambda(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        View view = (View) arg1;
        EditorMenuItem item = (EditorMenuItem) arg2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");

        int id = view.getId();
        LayerEditorActivity activity = this.activity;
        if (id == R.id.switch_on_off) {
            activity.toggleLock(item);
        } else if (id == R.id.btn_reset) {
            // Reset writes the transform info stored on the menu item back onto the preview layer.
            activity.getPreview().setLayerTransform(item.getLayerId(), item.getTransformInfo());
        } else if (id == R.id.transform_flip_horizontal) {
            activity.getPreview().flipHorizontal(item.getLayerId());
        } else if (id == R.id.transform_90) {
            activity.getPreview().rotate90(item.getLayerId());
        } else if (id == R.id.transform_flip_vertical) {
            activity.getPreview().flipVertical(item.getLayerId());
        }

        return Unit.INSTANCE;
    }
}
