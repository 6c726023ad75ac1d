/*
 * Click handler that passes the clicked view and the text menu view's current item, in that order,
 * to the view's general callback. It does nothing when getCallback() returns null, and it always
 * returns Unit.
 */
package editor.menu.text;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuTextView;

public final class TextMenuShadowClickHandler extends Lambda implements Function1 {
   public final EditorMenuTextView menuView;

   public TextMenuShadowClickHandler(EditorMenuTextView menuView) {
      super(1);
      this.menuView = menuView;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      EditorMenuTextView menuView = this.menuView;
      Function2 callback = menuView.getCallback();
      if (callback != null) {
         EditorMenuTextItem item = menuView.item;
         // The item is read straight into the variable that is passed on. If it was never
         // assigned, the helper throws UninitializedPropertyAccessException before the callback
         // runs.
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            item = null;
         }

         callback.invoke(view, item);
      }

      return Unit.INSTANCE;
   }
}
