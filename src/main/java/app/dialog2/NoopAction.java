/*
 * A no-argument callback that does nothing and returns Unit. The activity it holds is never read.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
   public final BaseActivity activity;

   public NoopAction(BaseActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
