/*
 * Toggles selection from a tapped view: a view that is already selected resets the activity's
 * menus, and any other view selects the layer whose id equals the view's id.
 */
package editor.layer.tasks;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class ToggleSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public ToggleSelectionHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        boolean selected = view.isSelected();
        LayerEditorActivity activity = this.activity;
        if (selected) {
            activity.resetMenus();
        } else {
            // The view id serves as the layer id, so a layer's view must carry that layer's id for
            // this lookup to hit.
            int id = view.getId();
            activity.selectLayer(id, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
