package app.dialog2;

import android.app.Dialog;

import app.dialog.DialogButton;

public final class ConfigurableButton implements DialogButton {
   public final BaseActivity activity;
   public final int labelRes;
   public final int actionType;
   public final gg.l_2<Dialog, vf.n> onSelected;

   public ConfigurableButton(BaseActivity activity, int labelRes, int actionType, gg.l_2 onSelected) {
      this.activity = activity;
      this.labelRes = labelRes;
      this.actionType = actionType;
      this.onSelected = onSelected;
   }

   /**
    * Types 1 and 2 pass the dialog to onSelected without dismissing it, and do nothing if
    * onSelected is null. Type 3 finishes the activity. Any other value only dismisses.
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
         this.onSelected.invoke(dialog);
      }

   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(this.labelRes);
      hg.k_2.e(label, "getString(primaryButton)");
      return label;
   }
}
