package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for the style grid's close button: back to the text field and the keyboard.
 */
public final class CloseClickHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public CloseClickHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      Intrinsics.checkNotNullParameter((View)arg, "it");
      this.owner.showKeyboard();
      return Unit.INSTANCE;
   }
}
