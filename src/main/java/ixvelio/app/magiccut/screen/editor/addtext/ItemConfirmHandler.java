package ixvelio.app.magiccut.screen.editor.addtext;

import gg.Function1;

import hg.Intrinsics;
import hg.Lambda;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

import vf.Unit;

/**
 * Does the same as ItemSelectHandler: the chosen TextItem is applied to the dialog unchanged.
 */
public final class ItemConfirmHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public ItemConfirmHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      TextItem it = (TextItem)arg;
      // A null item fails here rather than inside selectStyle.
      Intrinsics.f(it, "it");
      this.owner.selectStyle(it);
      return Unit.a;
   }
}
