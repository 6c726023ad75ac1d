/*
 * Handles clicks for three unrelated screens in one listener, picking the behaviour from the
 * action code given at construction and casting the stored owner to the type that code expects.
 * Action 0 closes a confirm dialog and then runs its negative button. Action 1 logs an analytics
 * event and opens the terms and policy page in another app. Any other value starts cropping in the
 * background-removal editor and logs that click. If the owner does not match its action, the cast
 * throws ClassCastException when the view is clicked.
 */
package app.dialog;

import analytics.AnalyticsTracker;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import databinding.RemoveBackgroundBinding;
import app.editor.OpenCropCallback;
import app.premium.PremiumFragment;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public final Fragment owner;

    public ActionClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Fragment owner = this.owner;
        switch (action) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) owner;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // The negative button's callback runs after dismiss() and receives the dialog. With
                // no button set, nothing more happens.
                confirmDialogFragment.dismiss();
                DialogButton dialogButton = confirmDialogFragment.negativeButton;
                if (dialogButton != null) {
                    dialogButton.onAction(confirmDialogFragment.getDialog());
                    return;
                }
                return;
            case 1:
                PremiumFragment premiumFragment = (PremiumFragment) owner;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Bundle bundle = new Bundle();
                // The Bundle is empty, so the event carries only its name.
                AnalyticsTracker.getInstance().client.logEvent(null, "PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle, false);
                // Uri.parse does not validate the address. A URL that no app can open only shows
                // up when startActivity below throws.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(premiumFragment.getString(R.string.terms_and_policy_url)));
                // startActivity throws when no app handles the VIEW intent. The error goes to
                // Timber and the click ends without crashing.
                try {
                    premiumFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
            // Every code other than 0 and 1 lands here, so an unknown code is treated as the
            // editor crop action.
            default:
                RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) owner;
                Intrinsics.checkNotNullParameter(removeBackgroundMainEditorFragment, "this$0");
                RemoveBackgroundBinding removeBackgroundBinding = removeBackgroundMainEditorFragment.getBinding();
                // This throws if getBinding returns null, so the click only works while the
                // editor's binding exists.
                Intrinsics.checkNotNull(removeBackgroundBinding);
                // The callback is bound to the editor fragment. What happens once the crop is
                // ready is decided in OpenCropCallback.
                OpenCropCallback openCropCallback = new OpenCropCallback(removeBackgroundMainEditorFragment);
                removeBackgroundBinding.vSnapPad.prepareCrop(openCropCallback);
                Bundle bundle2 = new Bundle();
                // The event is logged after prepareCrop returns, whether or not a crop screen
                // actually opens.
                AnalyticsTracker.getInstance().client.logEvent(null, "EDIT_CUTOUT_CLICK_CROP", bundle2, false);
                return;
        }
    }
}
