package app.dialog2;

/**
 * Zero-argument callback that performs no action when invoked.
 */
public final class NoopAction extends hg.l_2 implements gg.a_2 {
   public final BaseActivity activity;

   public NoopAction(BaseActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return vf.n.a;
   }
}
