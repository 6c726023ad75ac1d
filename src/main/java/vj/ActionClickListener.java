/*
 * Routes a view click to one of three actions chosen by an integer code. Code 0 sends a back press
 * to the image picker activity. Code 1 logs a restore-purchase analytics event and asks the
 * premium view model to restore purchases. Any other code finishes the settings activity. The
 * target is cast to the type the code expects, so the constructor's target and action must match.
 */
package vj;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;
import ixvelio.app.magiccut.screen.setting.SettingActivity;

import app.premium.PremiumFragment;
import app.premium.PremiumPlanViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Any action other than 0 or 1, including negative values, falls to the settings branch.
        switch (this.action) {
            case 0:
                ImagePickerActivity activity = (ImagePickerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                PremiumFragment fragment = (PremiumFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle, false);
                ((PremiumPlanViewModel) fragment.viewModel.getValue()).restorePurchase();
                return;
            default:
                Activity settings = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.finish();
                return;
        }
    }
}
