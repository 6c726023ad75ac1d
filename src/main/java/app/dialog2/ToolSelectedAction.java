package app.dialog2;

import ixvelio.app.magiccut.data.SaveImageResult;

/**
 * One-argument callback that takes a tool name. When no save result was supplied, it does nothing
 * beyond the argument check.
 */
public final class ToolSelectedAction extends hg.l_2 implements gg.l_2 {
   public final SaveImageResult result;

   public ToolSelectedAction(SaveImageResult result) {
      super(1);
      this.result = result;
   }

   @Override
   public final Object invoke(Object tool) {
      this.invoke((String)tool);
      return vf.n.a;
   }

   public final void invoke(String tool) {
      hg.k_2.f(tool, "tool");
      SaveImageResult result = this.result;
      if (result != null) {
         result.getNonWatermarkUri();
      }

   }
}
