/*
 * Handles an image URI picked for the layer editor. It logs an add-image analytics event with an
 * empty bundle, then starts the background-removal screen through the activity's resize launcher.
 * The URI is passed to that screen as the intent data.
 */
package editor.layer.tasks;

import analytics.AnalyticsTracker;
import android.content.Intent;
import android.os.Bundle;

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity;

public final class AddImageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public AddImageHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        android.net.Uri uri = (android.net.Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        LayerEditorActivity activity = this.activity;
        activity.eventSender.getClass();
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_ADD_IMAGE", bundle, false);
        Intent intent = new Intent(activity, (Class<?>) RemovingBackgroundActivity.class);
        // The URI is the only payload on the intent; no extras are set, so the next screen must
        // read it back with getData.
        intent.setData(uri);
        activity.resizeLauncher.launch(intent);
        return kotlin.Unit.INSTANCE;
    }
}
