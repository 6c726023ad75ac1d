/*
 * Passes the tapped TextItem to the owning fragment's selectStyle, the same call
 * ItemConfirmHandler makes.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

import kotlin.Unit;

public final class ItemSelectHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public ItemSelectHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      TextItem it = (TextItem)arg;
      // A null item throws here, before the fragment sees it.
      Intrinsics.checkNotNullParameter(it, "it");
      this.owner.selectStyle(it);
      return Unit.INSTANCE;
   }
}
