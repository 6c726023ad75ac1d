/*
 * Records a change to a layer's transform as an undo entry. It receives the view and the transform
 * before and after the change. Equal transforms record nothing, and so does a view id with no
 * matching layer. Otherwise it builds two copies of the layer, one with each transform, and pushes
 * them as an entry of kind 4 through pushUndoEntry.
 */
package editor.layer.tasks;

import android.view.View;

import com.google.android.gms.internal.ads.LayerHelpers;

import editor.menu.text.EditorMenuItem;
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class TransformChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final LayerEditorActivity activity;

    public TransformChangeHandler(LayerEditorActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        LayerTransformInfo before = (LayerTransformInfo) obj2;
        LayerTransformInfo after = (LayerTransformInfo) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(before, "before");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(after, "after");
        // Relies on LayerTransformInfo equality, so a tap that leaves the transform unchanged
        // pushes no entry.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(before, after)) {
            // The view's id is used as the layer id for the lookup.
            int id = view.getId();
            LayerEditorActivity activity = this.activity;
            EditorMenuItem item = activity.findLayerById(id);
            if (item != null) {
                // The entry holds the layer after the gesture; its target, the layer before it.
                EditorMenuItem transformedItem = LayerHelpers.copyLayerMasked(item, null, null, null, null, before, 15);
                activity.pushUndoEntry(androidx.navigation.fragment.LayerActions.create(LayerHelpers.copyLayerMasked(item, null, null, null, null, after, 15), 4, transformedItem, null, 8));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
