/*
 * Passes a new SaveImageTask for the activity, together with the activity's lifecycle scope, to
 * h_2.g and returns Unit right away; SaveClickHandler and SaveOptionCallback use it as the step
 * that actually saves.
 */
package editor.layer.tasks;

import app.utils.AppUtils;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class EnhanceAndSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LayerEditorActivity activity;

    public EnhanceAndSaveAction(LayerEditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayerEditorActivity activity = this.activity;
        kotlinx.coroutines.h_2.g(AppUtils.getLifecycleScope(activity), null, 0, new SaveImageTask(activity, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
