/*
 * Reacts to each save-screen UI state from the activity's view model. When the state asks for the
 * save popup, it shows the done dialog with the save result. If the editor was opened from home,
 * it also increments the saved-image counter in shared preferences. It then sets the popup flag
 * back to false in the view model's state flow.
 */
package editor.layer.tasks;

import com.google.android.gms.internal.ads.Booleans;

import kotlinx.coroutines.flow.MutableStateFlow;

import appcontext.AppContextHolder;
import app.dialog2.BaseActivity;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveResultLambda extends Lambda implements Function1 {
    public final LayerEditorActivity activity;

    public SaveResultLambda(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        SaveGalleryViewModel.SaveGalleryUiModel uiModel = (SaveGalleryViewModel.SaveGalleryUiModel) arg;
        Intrinsics.checkNotNullParameter(uiModel, "it");

        LayerEditorActivity activity = this.activity;
        activity.getClass();

        if (uiModel.shouldShowSaveImagePopup) {
            BaseActivity.showSaveImageDoneDialog(activity, uiModel.saveImageResult);

            if (Booleans.isTrue(activity.openedFromHome)) {
                // The counter is read and written in two separate steps on the "snap_edit"
                // preferences, and a missing counter counts as 0. For example, a stored 4 becomes
                // 5, and apply() writes it asynchronously.
                int saved = AppContextHolder.getContext().getSharedPreferences("snap_edit", 0).getInt("SAVED_IMAGE_COUNT", 0) + 1;
                AppContextHolder.getContext().getSharedPreferences("snap_edit", 0).edit().putInt("SAVED_IMAGE_COUNT", saved).apply();
            }

            // Clear the popup flag with a compare-and-set retry loop
            MutableStateFlow flow = activity.getViewModel().uiState;
            while (true) {
                Object value = flow.getValue();
                // The copy keeps the current saveImageResult, so only the flag changes. If another
                // writer replaces the value between getValue and compareAndSet, the loop reads the
                // new value and tries again.
                SaveGalleryViewModel.SaveGalleryUiModel copy = new SaveGalleryViewModel.SaveGalleryUiModel(
                    ((SaveGalleryViewModel.SaveGalleryUiModel) value).saveImageResult, false
                );
                if (flow.compareAndSet(value, copy)) break;
            }
        }
        return Unit.INSTANCE;
    }
}
