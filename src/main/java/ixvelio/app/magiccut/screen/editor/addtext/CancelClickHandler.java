package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;

import gg.Function1;

import hg.Intrinsics;
import hg.Lambda;

import vf.Unit;

/**
 * Click handler for Cancel: the dialog closes without a result.
 */
public final class CancelClickHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public CancelClickHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      Intrinsics.f((View)arg, "it");
      this.owner.dismiss();
      return Unit.a;
   }
}
