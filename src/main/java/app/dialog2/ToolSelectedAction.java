/*
 * A one-argument callback that takes a tool name, which must be non-null, and reads the
 * non-watermark URI from the save result when there is one.
 */
package app.dialog2;

import ixvelio.app.magiccut.data.SaveImageResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolSelectedAction extends Lambda implements Function1 {
   public final SaveImageResult result;

   public ToolSelectedAction(SaveImageResult result) {
      super(1);
      this.result = result;
   }

   @Override
   public final Object invoke(Object tool) {
      this.invoke((String)tool);
      return Unit.INSTANCE;
   }

   public final void invoke(String tool) {
      // A null tool throws from checkNotNullParameter before the save result is touched.
      Intrinsics.checkNotNullParameter(tool, "tool");
      SaveImageResult result = this.result;
      // With no save result, the URI lookup is skipped.
      if (result != null) {
         result.getNonWatermarkUri();
      }

   }
}
