/*
 * A no-argument callback for the saved-image popup's new-image choice. It logs an analytics event
 * with the session and image ids, then opens HomeActivity with KEY_SHOULD_PICK_IMAGE set to true
 * and finishes the current activity. Unlike GoHomeAction, it launches no lifecycle routine.
 */
package app.dialog2;

import analytics.AnalyticsTracker;
import android.content.Intent;
import android.os.Bundle;

import ixvelio.app.magiccut.screen.home.main.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewImageClickAction extends Lambda implements Function0 {
   public final String sessionId;
   public final String imageId;
   public final BaseActivity context;

   public NewImageClickAction(String sessionId, String imageId, BaseActivity context) {
      super(0);
      this.sessionId = sessionId;
      this.imageId = imageId;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      new Bundle();
      Bundle params = new Bundle();
      String sessionId = this.sessionId;
      String value = sessionId;
      // A null id is logged as an empty string, which keeps both bundle keys present.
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
      AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", params, false);
      BaseActivity context = this.context;
      // A null activity throws here, but only after the analytics event has already been sent.
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = (new Intent(context, HomeActivity.class)).putExtra("KEY_SHOULD_PICK_IMAGE", true);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, HomeActi\u2026nPickImage,\n            )");
      context.startActivity(intent);
      // Finishing after startActivity drops this screen from the back stack.
      context.finish();
      return Unit.INSTANCE;
   }
}
