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

/**
 * One listener serves three screens. 0 goes back in the image picker, 1 restores purchases on the
 * premium screen, and any other value closes the settings screen. target must match the branch's
 * cast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object action2 = this.target;
        switch (this.action) {
            case 0:
                ImagePickerActivity activity = (ImagePickerActivity) action2;
                int i0 = ImagePickerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                PremiumFragment this$0 = (PremiumFragment) action2;
                int i = PremiumFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event is reported before restorePurchases is called.
                Bundle bundle = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle, false);
                ((PremiumPlanViewModel) this$0.viewModel.getValue()).restorePurchase();
                return;
            default:
                Activity this$02 = (SettingActivity) action2;
                int i2 = SettingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
        }
    }
}
