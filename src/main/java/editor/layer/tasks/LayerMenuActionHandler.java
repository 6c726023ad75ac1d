/*
 * Dispatches a tap in a layer's menu: the id of the tapped view picks the action, and the integer
 * argument is the id of the layer it acts on. The layer is looked up first, and an unknown id
 * makes the tap do nothing. Bring-to-back and bring-to-front reorder through the layer controller,
 * delete and duplicate go straight to the activity, and lock works on a copy with the lock flag
 * flipped.
 */
package editor.layer.tasks;

import android.view.View;

import com.google.android.gms.internal.ads.LayerHelpers;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class LayerMenuActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LayerEditorActivity activity;

    public LayerMenuActionHandler(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorMenuItem lockedItem;
        View view = (View) obj;
        int layerId = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        LayerEditorActivity activity = this.activity;
        // A null result means no layer has this id, so the whole switch is skipped.
        EditorMenuItem item = activity.findLayerById(layerId);
        if (item != null) {
            switch (view.getId()) {
                case ixvelio.app.magiccut.R.id.tv_bring_back:
                    activity.getLayerController().bringToBack(item);
                    // Both reorder branches refresh the preview ids right after the move, because
                    // the stacking order has just changed.
                    activity.updateLayerPreviewIds();
                    break;
                case ixvelio.app.magiccut.R.id.tv_bring_front:
                    activity.getLayerController().bringToFront(item);
                    activity.updateLayerPreviewIds();
                    break;
                case ixvelio.app.magiccut.R.id.tv_delete:
                    activity.removeLayerItem(item, true);
                    break;
                case ixvelio.app.magiccut.R.id.tv_duplicate:
                    activity.recordDuplicate(item);
                    break;
                case ixvelio.app.magiccut.R.id.tv_lock:
                    // Copy of the item with its lock state flipped
                    lockedItem = LayerHelpers.copyLayerMasked(item, !item.isLocked(), null, null, null, null, 30);
                    // The activity gets the flipped copy, not the original item, and the copy's
                    // layer id is then selected with a true flag.
                    activity.toggleLock(lockedItem);
                    activity.selectLayer(lockedItem.getLayerId(), true);
                    break;
                default:
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
