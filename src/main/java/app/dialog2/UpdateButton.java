/*
 * A dialog button for the forced update prompt, labelled from the force-update string. Tapping it
 * opens the stored url with a VIEW intent and never dismisses the dialog, so the prompt is still
 * there when the user returns.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.dialog.DialogButton;

import ixvelio.app.magiccut.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateButton implements DialogButton {
   public final BaseActivity activity;
   public final String url;

   public UpdateButton(BaseActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   @Override
   public final void onAction(Dialog dialog) {
      // If no app can view the url, startActivity throws ActivityNotFoundException.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
      this.activity.startActivity(intent);
   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(R.string.popup_force_update_btn_update);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.popup_force_update_btn_update)");
      return label;
   }
}
