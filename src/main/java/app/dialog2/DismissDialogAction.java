/*
 * A one-argument callback that dismisses the dialog passed to it, then forwards the action carried
 * by a result event to the activity's event handler.
 */
package app.dialog2;

import android.app.Dialog;

import app.event.DialogAction;
import app.event.DialogEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
   public final BaseActivity activity;
   public final DialogEvent event;

   public DismissDialogAction(BaseActivity activity, DialogEvent event) {
      super(1);
      this.activity = activity;
      this.event = event;
   }

   /**
    * The generic entry casts its argument to Dialog and hands it to the typed overload.
    */
   @Override
   public final Object invoke(Object dialog) {
      this.invoke((Dialog)dialog);
      return Unit.INSTANCE;
   }

   public final void invoke(Dialog dialog) {
      if (dialog != null) {
         dialog.dismiss();
      }

      // The event must be a DialogEvent.Result. Any other subtype fails this cast only after the
      // dialog has already been dismissed.
      DialogAction action = ((DialogEvent.Result)this.event).action;
      this.activity.onEventReceived(action);
   }
}
