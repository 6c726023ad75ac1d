/*
 * A dialog button labelled with the shared got-it string. Its constructor accepts only the premium
 * plan activity, which the field stores as a BaseActivity.
 */
package app.dialog2;

import android.app.Dialog;

import app.dialog.DialogButton;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.premium.PremiumPlanActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GotItButton implements DialogButton {
   public final BaseActivity activity;

   public GotItButton(PremiumPlanActivity activity) {
      this.activity = activity;
   }

   /**
    * Tapping runs no code, so the dialog is not dismissed from here.
    */
   @Override
   public final void onAction(Dialog dialog) {
   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(R.string.common_got_it);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.common_got_it)");
      return label;
   }
}
