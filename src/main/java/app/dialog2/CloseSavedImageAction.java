/*
 * A no-argument callback that logs an analytics event for closing the saved-image popup, tagged
 * with the session and image ids captured at construction. It does no navigation and returns Unit.
 */
package app.dialog2;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseSavedImageAction extends Lambda implements Function0 {
   public final String sessionId;
   public final String imageId;

   public CloseSavedImageAction(String sessionId, String imageId) {
      super(0);
      this.sessionId = sessionId;
      this.imageId = imageId;
   }

   @Override
   public final Object invoke() {
      new Bundle();
      Bundle params = new Bundle();
      String sessionId = this.sessionId;
      String value = sessionId;
      // Null ids are sent as empty strings, so both keys are always present in the bundle; for
      // example, a null session id is logged as "".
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
      AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_CLOSE", params, false);
      return Unit.INSTANCE;
   }
}
