package editor.layer.tasks;

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

/**
 * Only calls updateLayerPreviewIds, and nothing else changes in this class.
 */
public final class ResetSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LayerEditorActivity activity;

    public ResetSelectionAction(LayerEditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.updateLayerPreviewIds();
        return kotlin.Unit.INSTANCE;
    }
}
