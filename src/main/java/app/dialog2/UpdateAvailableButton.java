/*
 * A dialog button for the optional update prompt, labelled from the update-available string.
 * Tapping it opens the stored url with a VIEW intent and leaves the dialog showing.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.dialog.DialogButton;

import ixvelio.app.magiccut.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailableButton implements DialogButton {
   public final BaseActivity activity;
   public final String url;

   public UpdateAvailableButton(BaseActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   @Override
   public final void onAction(Dialog dialog) {
      // Uri.parse accepts any string. If no installed app can handle the resulting intent,
      // startActivity throws ActivityNotFoundException.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
      this.activity.startActivity(intent);
   }

   @Override
   public final String getLabel() {
      String label = this.activity.getString(R.string.popup_update_available_btn_update);
      Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.popup\u2026ate_available_btn_update)");
      return label;
   }
}
