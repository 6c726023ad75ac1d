/*
 * Routes a tap on an item's view by the tapped view's id. The eye icon toggles the item's
 * visibility, the lock icon toggles its lock, and any other view selects the item's layer. Before
 * a selection, the item's class is mapped to an asset type of image, text or background, and that
 * type is placed in a bundle.
 */
package editor.layer.tasks;

import android.view.View;

import androidx.core.os.BundleKt;
import com.google.android.gms.internal.ads.ScreenSupport;

import editor.menu.text.EditorMenuBackgroundItem;
import editor.menu.text.EditorMenuItem;
import editor.menu.text.EditorMenuTextItem;
import editor.menu.text.EditorMenuImageItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ViewActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LayerEditorActivity activity;

    public ViewActionHandler(LayerEditorActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        EditorMenuItem newItem = (EditorMenuItem) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        int id = view.getId();
        LayerEditorActivity activity = this.activity;
        if (id == ixvelio.app.magiccut.R.id.ic_eye) {
            activity.toggleVisibility(newItem);
        } else if (id != ixvelio.app.magiccut.R.id.ic_lock) {
            ScreenSupport tracker = activity.eventSender;
            String assetType;
            if (newItem instanceof EditorMenuImageItem) {
                assetType = "image";
            } else if (newItem instanceof EditorMenuTextItem) {
                assetType = "text";
            } else {
                // Only the three known item classes are accepted; any other EditorMenuItem subtype
                // throws NoWhenBranchMatchedException before the layer is selected.
                if (!(newItem instanceof EditorMenuBackgroundItem)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                assetType = "background";
            }
            tracker.getClass();
            BundleKt.bundleOf(new kotlin.Pair<>("asset_type", assetType));
            activity.selectLayer(newItem.getLayerId(), false);
        } else {
            activity.toggleLock(newItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
