/*
 * Click listener that, for action 0, confirms a ConfirmDialogFragment by dismissing it and then
 * running its positive button. For any other code, it logs a restore-purchase event and asks the
 * premium view model to restore purchases. The owner must be the type its action expects, or the
 * cast throws.
 */
package app.dialog;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.premium.PremiumFragment;
import app.premium.PremiumPlanViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final DialogFragment owner;

    /**
     * The owner is typed DialogFragment, so PremiumFragment must be a DialogFragment for the
     * default branch to be usable.
     */
    public OptionClickListener(DialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment owner = this.owner;
        switch (action) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) owner;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // As with the negative button, the callback runs after dismiss() and is
                // skipped when none is set.
                confirmDialogFragment.dismiss();
                DialogButton dialogButton = confirmDialogFragment.positiveButton;
                if (dialogButton != null) {
                    dialogButton.onAction(confirmDialogFragment.getDialog());
                    return;
                }
                return;
            default:
                PremiumFragment premiumFragment = (PremiumFragment) owner;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Bundle bundle = new Bundle();
                // The event is logged before the restore request, so it is recorded even if
                // restoring fails.
                AnalyticsTracker.getInstance().client.logEvent(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle, false);
                ((PremiumPlanViewModel) premiumFragment.viewModel.getValue()).restorePurchase();
                return;
        }
    }
}
