/*
 * A dialog button that closes its dialog when tapped. It labels itself with the shared cancel
 * string, read from the activity it was built with.
 */
package app.dialog2;

import android.app.Dialog;

import app.dialog.DialogButton;

import ixvelio.app.magiccut.R;
import kotlin.jvm.internal.Intrinsics;

public final class CancelButton implements DialogButton {
   public final BaseActivity activity;

   public CancelButton(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAction(Dialog dialog) {
      // A null dialog is tolerated, and the tap then does nothing.
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(R.string.common_cancel);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.common_cancel)");
      return label;
   }
}
