/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor stores a
 * target object and an integer type, and onClick casts the target to the class that the type
 * expects and runs one action on it. Caller must pair type and target correctly, because a
 * mismatch only shows up as a ClassCastException when the view is clicked.
 */
package ixvelio.app.magiccut.customview;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsTracker;

import com.google.android.gms.internal.measurement.UiHelpers;
import com.ironsource.mediationsdk.IronSource;

import databinding.CropImageBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.developer.DeveloperActivity;
import ixvelio.app.magiccut.screen.removebg.crop.CropImageFragment;
import ixvelio.app.magiccut.screen.removebg.crop.CropImageJob;
import ixvelio.app.magiccut.screen.removebg.crop.CropImageViewModel;
import ixvelio.app.magiccut.screen.setting.SettingActivity;

// Shared click listener; type selects which action runs on target.
public final class ClickHandler implements View.OnClickListener{
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Type 2 expects a CropImageFragment, 0 a Function0 and 1 a DeveloperActivity. Any other
        // value, for example 7, takes the default branch and expects a SettingActivity; placing
        // default above case 1 does not change which branch runs.
        switch (type) {
            case 2:
                CropImageFragment fragment = (CropImageFragment) this.target;
                CropImageBinding cropImageBinding = fragment.binding;
                // A null binding throws here, before the crop rectangle is read or any job is
                // scheduled.
                Objects.requireNonNull(cropImageBinding);
                Rect cropRect = cropImageBinding.cropImageView.getCropRect();
                CropImageViewModel viewModel = fragment.getViewModel();
                // The crop rectangle is read at click time and handed to a CropImageJob launched
                // in the view model's scope, so the work is tied to the view model's lifetime
                // rather than to the view.
                kotlinx.coroutines.h_2.g(ViewModelKt.getViewModelScope(viewModel), null, 0, new CropImageJob(cropRect, viewModel, null), 3);
                Bundle bundle = new Bundle();
                // Logged with an empty bundle after the job has been launched.
                AnalyticsTracker.getInstance().client.logEvent(null, "CROP_IMAGE_CLICK_DONE", bundle, false);
                break;
            case 0:
                Function0 onClose = (Function0) this.target;
                onClose.invoke();
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Bundle bundle2 = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "SETTING_CLICK_FEEDBACK", bundle2, false);
                // The subject comes from the rating_email_subject string resource with a fixed
                // text as its format argument.
                String string = settingActivity.getString(R.string.rating_email_subject, "1.4.4");
                UiHelpers.sendFeedbackMail(settingActivity, string);
                break;
            case 1:
                DeveloperActivity developerActivity = (DeveloperActivity) this.target;
                IronSource.launchTestSuite(developerActivity);
                break;
        }
    }
    public final int type;
    public final Object target;
}
