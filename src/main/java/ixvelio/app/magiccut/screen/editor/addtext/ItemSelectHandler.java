package ixvelio.app.magiccut.screen.editor.addtext;

import gg.Function1;

import hg.Intrinsics;
import hg.Lambda;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

import vf.Unit;

/**
 * Handles a style pick by applying that TextItem to the owning dialog. ItemConfirmHandler does
 * exactly the same.
 */
public final class ItemSelectHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public ItemSelectHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      TextItem it = (TextItem)arg;
      // A null item fails here, before the dialog is touched.
      Intrinsics.f(it, "it");
      this.owner.selectStyle(it);
      return Unit.a;
   }
}
