/*
 * A no-argument callback for the saved-image popup's share choice. It logs an analytics event with
 * the session and image ids. If the save result carries a saved URI, it then opens the system
 * chooser to send that image. When there is no URI, nothing is shared and no message is shown.
 */
package app.dialog2;

import analytics.AnalyticsTracker;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ixvelio.app.magiccut.data.SaveImageResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareImageAction extends Lambda implements Function0 {
   public final String sessionId;
   public final String imageId;
   public final BaseActivity context;
   public final SaveImageResult saveResult;

   public ShareImageAction(String sessionId, String imageId, BaseActivity context, SaveImageResult saveResult) {
      super(0);
      this.sessionId = sessionId;
      this.imageId = imageId;
      this.context = context;
      this.saveResult = saveResult;
   }

   @Override
   public final Object invoke() {
      new Bundle();
      Bundle params = new Bundle();
      String sessionId = this.sessionId;
      String value = sessionId;
      // Null ids are sent as empty strings, so the event always carries both keys.
      if (sessionId == null) {
         value = "";
      }

      params.putString("session_id", value);
      String imageId = this.imageId;
      value = imageId;
      if (imageId == null) {
         value = "";
      }

      params.putString("image_id", value);
      AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_SHARE", params, false);
      SaveImageResult saveResult = this.saveResult;
      Uri savedUri = null;
      if (saveResult != null) {
         savedUri = saveResult.getSavedUri();
      }

      Context context = this.context;
      // A null result and a result whose URI is null both leave savedUri null, and either case
      // skips the share entirely.
      if (savedUri != null) {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         intent.putExtra("android.intent.extra.STREAM", savedUri);
         // The wildcard image MIME type lets any app that accepts images appear in the chooser.
         intent.setType("image/*");
         // Passing null as the title lets the chooser use its default heading.
         context.startActivity(Intent.createChooser(intent, null));
      }

      return Unit.INSTANCE;
   }
}
