/*
 * Handles the two choices that DownloadEnhanceImageFragment reports for a save. An upgrade request
 * stores the save action on the activity as pendingCallback and opens the premium plan screen
 * through imagePickerLauncher. Choosing to go ahead launches ShowSavingAdsTask with the same
 * action on the activity's lifecycle scope, which runs once that scope is started.
 */
package editor.layer.tasks;

import android.content.Intent;

import app.dialog.DownloadEnhanceImageFragment;
import app.utils.AppUtils;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.premium.PremiumPlanActivity;

public final class SaveOptionCallback implements DownloadEnhanceImageFragment.Callback {
    public final LayerEditorActivity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public SaveOptionCallback(EnhanceAndSaveAction onComplete, LayerEditorActivity activity) {
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final void onUpgradeRequested() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete = this.onComplete;
        LayerEditorActivity activity = this.activity;
        // pendingCallback is overwritten on each upgrade request, so only the latest save action
        // is kept.
        activity.pendingCallback = onComplete;
        int defaultIndex = PremiumPlanActivity.defaultIndex;
        Intent startIntent = PremiumPlanActivity.Companion.newIntent(activity, "select_save_option");
        activity.imagePickerLauncher.launch(startIntent);
    }

    @Override
    public final void onProceedWithSave() {
        LayerEditorActivity activity = this.activity;
        activity.getClass();
        // launchWhenStarted holds the task back until the activity is at least started, so a
        // choice made while it is stopped runs later.
        AppUtils.getLifecycleScope(activity).launchWhenStarted(new ShowSavingAdsTask(this.onComplete, activity, null));
    }
}
