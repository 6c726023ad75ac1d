/*
 * A dialog button whose label comes from a caller-supplied string resource id. The id is resolved
 * through the held activity on every getLabel call, and tapping the button only dismisses the
 * dialog.
 */
package app.dialog2;

import android.app.Dialog;

import app.dialog.DialogButton;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButton implements DialogButton {
   public final BaseActivity activity;
   public final int labelRes;

   public SecondaryButton(BaseActivity activity, int labelRes) {
      this.activity = activity;
      this.labelRes = labelRes;
   }

   @Override
   public final void onAction(Dialog dialog) {
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final String getLabel() {
      // An id with no matching string makes getString throw Resources.NotFoundException.
      String label = this.activity.getString(this.labelRes);
      Intrinsics.checkNotNullExpressionValue(label, "getString(secondaryButton)");
      return label;
   }
}
