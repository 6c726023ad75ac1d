package editor.layer.tasks;

import analytics.AnalyticsTracker;
import android.os.Bundle;

import app.utils.AppUtils;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

/**
 * Starts OpenResizeScreenTask in the activity's lifecycle scope, then records the resize click
 * event.
 */
public final class ResizeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LayerEditorActivity activity;

    public ResizeClickHandler(LayerEditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayerEditorActivity activity = this.activity;
        activity.getClass();
        kotlinx.coroutines.h_2.g(AppUtils.getLifecycleScope(activity), null, 0, new OpenResizeScreenTask(activity, null), 3);
        activity.eventSender.getClass();
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_RESIZE", bundle, false);
        return kotlin.Unit.INSTANCE;
    }
}
