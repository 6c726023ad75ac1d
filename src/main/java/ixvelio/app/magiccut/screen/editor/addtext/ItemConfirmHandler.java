/*
 * One-argument callback that passes a chosen TextItem to the owning dialog fragment's selectStyle
 * and returns Unit.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

import kotlin.Unit;

public final class ItemConfirmHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public ItemConfirmHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      // The cast fails on any argument that is not a TextItem.
      TextItem it = (TextItem)arg;
      // A null item fails here rather than inside selectStyle.
      Intrinsics.checkNotNullParameter(it, "it");
      this.owner.selectStyle(it);
      return Unit.INSTANCE;
   }
}
