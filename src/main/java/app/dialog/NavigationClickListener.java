/*
 * One click listener shared by four screens, picking its behaviour from the action code and
 * casting the stored owner to the matching type. Action 0 logs and closes the permission dialog.
 * Action 1 tells the home view model about the pro click and opens the premium plan screen. Action
 * 2 navigates up from the crop screen and logs it. Every other value logs the click and opens the
 * premium plan screen from settings. A mismatched owner throws ClassCastException when the view is
 * clicked.
 */
package app.dialog;

import analytics.AnalyticsTracker;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;


import ixvelio.app.magiccut.screen.home.main.HomeActivity;
import ixvelio.app.magiccut.screen.premium.PremiumPlanActivity;
import ixvelio.app.magiccut.screen.removebg.crop.CropImageFragment;
import ixvelio.app.magiccut.screen.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed Object because the owners include activities as well as fragments.
     */
    public final Object owner;

    public NavigationClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object owner = this.owner;
        switch (action) {
            case 0:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) owner;
                Intrinsics.checkNotNullParameter(permissionDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                // The cancel event is sent before dismiss() runs.
                AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_PERMISSION_CLICK_CANCEL", bundle, false);
                permissionDialogFragment.dismiss();
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) owner;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.getViewModel().getProClickEvent().send();
                Intent intent = new Intent(homeActivity, PremiumPlanActivity.class);
                // The "source" extra marks the entry point: "home_pro_icon" here and
                // "setting_premium_plan" in the settings branch.
                intent.putExtra("source", "home_pro_icon");
                homeActivity.startActivity(intent);
                return;
            case 2:
                CropImageFragment cropImageFragment = (CropImageFragment) owner;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                // navigateUp runs before the event is logged, the reverse of the permission
                // branch's order.
                NavHostFragment.findNavController(cropImageFragment).navigateUp();
                Bundle bundle2 = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "CROP_IMAGE_CLICK_BACK", bundle2, false);
                return;
            // Every code other than 0, 1 and 2 is treated as the settings pro click.
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle3 = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "SETTING_CLICK_MAGICCUT_PRO", bundle3, false);
                Intent intent2 = new Intent(settingActivity, PremiumPlanActivity.class);
                intent2.putExtra("source", "setting_premium_plan");
                settingActivity.startActivity(intent2);
                return;
        }
    }
}
