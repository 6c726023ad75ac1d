/*
 * Holds screen state on top of BaseCallHandler. It keeps a MutableStateFlow of SaveGalleryUiModel
 * that starts as the empty model, a LayerHistory, and a LinkedHashSet of saved states.
 * SaveGalleryUiModel is an immutable value pairing an optional SaveImageResult with a popup flag,
 * and its equals, hashCode and toString compare, hash and print exactly those two fields. The
 * constructor null-checks its four arguments only after passing them to the superclass.
 */
package editor.layer.tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.LayerHistory;

import java.util.LinkedHashSet;

import fj.ApiCall;
import app.dialog2.BaseCallHandler;
import gj.BitmapHandler;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ixvelio.app.magiccut.data.SaveImageResult;
import ixvelio.app.magiccut.repository.SubscriptionRepository;

public final class SaveGalleryViewModel extends BaseCallHandler {
    public final MutableStateFlow uiState;
    public final LayerHistory undoHistory;
    /**
     * Keeps insertion order and drops duplicates; it starts empty, and nothing in this class adds
     * to it.
     */
    public final LinkedHashSet savedStates = new LinkedHashSet();

    public static final class SaveGalleryUiModel {
        public final SaveImageResult saveImageResult;
        public final boolean shouldShowSaveImagePopup;

        public SaveGalleryUiModel() {
            // Both the no-argument and the int forms give a null result and a false flag; the int
            // value is ignored.
            this(0);
        }

        public SaveGalleryUiModel(int i) {
            this(null, false);
        }

        public SaveGalleryUiModel(SaveImageResult saveImageResult, boolean shouldShowSaveImagePopup) {
            this.saveImageResult = saveImageResult;
            this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveGalleryUiModel)) {
                return false;
            }
            SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) obj;
            // areEqual treats two null results as equal, so two empty models are equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.saveImageResult, saveGalleryUiModel.saveImageResult)) {
                return false;
            }
            return this.shouldShowSaveImagePopup == saveGalleryUiModel.shouldShowSaveImagePopup;
        }

        @Override
        public final int hashCode() {
            SaveImageResult saveImageResult = this.saveImageResult;
            // Example: a null result with the flag true gives 0 * 31 + 1 = 1; a result hashing to
            // 2 with the flag false gives 2 * 31 + 0 = 62.
            int hash = (saveImageResult == null ? 0 : saveImageResult.hashCode()) * 31;
            int popupFlag = this.shouldShowSaveImagePopup ? 1 : 0;
            return hash + (popupFlag != 0 ? 1 : popupFlag);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SaveGalleryUiModel(saveImageResult=");
            sb.append(this.saveImageResult);
            sb.append(", shouldShowSaveImagePopup=");
            return androidx.activity.ConcatAndRateLimitWarning.closeToString(sb, this.shouldShowSaveImagePopup, ')');
        }
    }

    public SaveGalleryViewModel(Context context, ApiCall apiCall, BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository) {
        super(context, apiCall, bitmapHandler, subscriptionRepository);
        // These checks run after super has already received the arguments, so a null reaches the
        // superclass constructor before it is rejected here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
        this.undoHistory = new LayerHistory();
        // The first state emitted is the empty model: no result and no popup.
        this.uiState = StateFlowKt.MutableStateFlow(new SaveGalleryUiModel(0));
    }
}
