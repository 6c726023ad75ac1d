/*
 * Handles the save button: after logging the save event it either saves at once or asks the user
 * first. The Boolean that h_2.h returns for a new PremiumCheckTask decides which. When it is true,
 * EnhanceAndSaveAction runs directly. When it is false, a DownloadEnhanceImageFragment opens whose
 * SaveOptionCallback holds the same action. Any throwable from these steps is rethrown unchanged
 * through sneakyThrow.
 */
package editor.layer.tasks;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import app.dialog.DownloadEnhanceImageFragment;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class SaveClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public SaveClickHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
            LayerEditorActivity activity = this.activity;
            activity.eventSender.getClass();
            Bundle bundle = new Bundle();
            AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_SAVE", bundle, false);
            // Built before the branch so the same action object either runs now or is handed to
            // the dialog's callback to run later.
            EnhanceAndSaveAction enhanceAndSaveAction = new EnhanceAndSaveAction(activity);
            if (((Boolean) kotlinx.coroutines.h_2.h(new premium.PremiumCheckTask(null))).booleanValue()) {
                enhanceAndSaveAction.invoke();
            } else {
                int defaultIndex = DownloadEnhanceImageFragment.defaultIndex;
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                SaveOptionCallback callback = new SaveOptionCallback(enhanceAndSaveAction, activity);
                DownloadEnhanceImageFragment downloadEnhanceImageFragment = new DownloadEnhanceImageFragment();
                // The arguments carry layer_editor under the BUNDLE_SERVICE key and are set before
                // show.
                downloadEnhanceImageFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("BUNDLE_SERVICE", "layer_editor")));
                // The callback is a public field set after construction, not an argument, and it
                // is assigned before show is called.
                downloadEnhanceImageFragment.callback = callback;
                downloadEnhanceImageFragment.show(supportFragmentManager, "DownloadEnhanceImageFragment");
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as it is without being wrapped.
        throw (T) thrown;
    }
}
