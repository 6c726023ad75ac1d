package app.dialog2;

import android.app.Dialog;

import app.dialog.DialogButton;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableButton implements DialogButton {
   public final BaseActivity activity;
   public final int labelRes;
   public final int actionType;
   public final kotlin.jvm.functions.Function1<AppError, ?> onSelected;

   public ConfigurableButton(BaseActivity activity, int labelRes, int actionType, kotlin.jvm.functions.Function1<AppError, ?> onSelected) {
      this.activity = activity;
      this.labelRes = labelRes;
      this.actionType = actionType;
      this.onSelected = onSelected;
   }

   /**
    * Types 1 and 2 (NETWORK and INTERNAL) hand their AppError to onSelected without dismissing the
    * dialog, and do nothing if onSelected is null. Type 3 finishes the activity. Any other value only dismisses.
    */
   @Override
   public final void onAction(Dialog dialog) {
      int actionType = this.actionType;
      if (actionType != 2 && actionType != 1) {
         if (actionType == 3) {
            this.activity.finish();
         } else if (dialog != null) {
            dialog.dismiss();
         }
      } else if (this.onSelected != null) {
         this.onSelected.invoke(AppError.values()[actionType - 1]);
      }

   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(this.labelRes);
      Intrinsics.checkNotNullExpressionValue(label, "getString(primaryButton)");
      return label;
   }
}
