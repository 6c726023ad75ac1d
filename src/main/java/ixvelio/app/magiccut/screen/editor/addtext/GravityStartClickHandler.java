package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.Gravity;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for the start-alignment control. It returns Unit so it fits the one-argument
 * function type.
 */
public final class GravityStartClickHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public GravityStartClickHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      // The clicked view is only null-checked here. The gravity applied never depends on it.
      Intrinsics.checkNotNullParameter((View)arg, "it");
      // Gravity.START
      this.owner.applyGravity(Gravity.START);
      return Unit.INSTANCE;
   }
}
