/*
 * Handles the add-text action by opening the activity's add-text dialog with a null item and a
 * false flag, and then logging the add-text analytics event with an empty bundle.
 */
package editor.layer.tasks;

import analytics.AnalyticsTracker;
import android.os.Bundle;

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class AddTextClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LayerEditorActivity activity;

    public AddTextClickHandler(LayerEditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayerEditorActivity activity = this.activity;
        // The dialog opens before the event is logged, so a failure while logging happens after
        // the dialog is already showing.
        activity.showAddTextDialog(null, false);
        activity.eventSender.getClass();
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_ADD_TEXT", bundle, false);
        return kotlin.Unit.INSTANCE;
    }
}
