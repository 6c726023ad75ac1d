/*
 * Receives a color string and forwards it, paired with the text menu view's current item, to that
 * view's color callback as (item, color). When no color callback is set the call does nothing and
 * just returns Unit.
 */
package editor.menu.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView;

public final class TextColorListener extends Lambda implements Function1 {
   public final EditorMenuTextView menuView;

   public TextColorListener(EditorMenuTextView menuView) {
      super(1);
      this.menuView = menuView;
   }

   @Override
   public final Object invoke(Object color) {
      Intrinsics.checkNotNullParameter((String)color, "color");
      EditorMenuTextView menuView = this.menuView;
      Function2 colorCallback = menuView.getColorCallback();
      if (colorCallback != null) {
         EditorMenuTextItem currentItem = menuView.item;
         EditorMenuTextItem item = currentItem;
         // The item is read only after a callback is found. If the item was never assigned, the
         // throw helper raises UninitializedPropertyAccessException, so the callback never
         // receives a null item.
         if (currentItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            item = null;
         }

         colorCallback.invoke(item, color);
      }

      return Unit.INSTANCE;
   }
}
