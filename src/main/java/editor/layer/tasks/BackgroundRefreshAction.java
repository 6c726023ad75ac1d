/*
 * Replaces the editor's current background layer with a newly created default background by
 * passing both to the activity's updateLayer with two true flags; it takes no arguments and
 * returns Unit.
 */
package editor.layer.tasks;

import editor.menu.text.EditorMenuBackgroundItem;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class BackgroundRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LayerEditorActivity activity;

    public BackgroundRefreshAction(LayerEditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayerEditorActivity activity = this.activity;
        EditorMenuBackgroundItem background = activity.createDefaultBackground();
        activity.updateLayer(activity.getBackgroundLayer(), background, true, true);
        return kotlin.Unit.INSTANCE;
    }
}
