package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.Gravity;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click handler for the centre-alignment control. It returns Unit so it fits the one-argument
 * function type.
 */
public final class GravityCenterClickHandler extends Lambda implements Function1 {
   public final AddTextDialogFragment owner;

   public GravityCenterClickHandler(AddTextDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      // The clicked view is only null-checked here. The gravity applied never depends on it.
      Intrinsics.checkNotNullParameter((View)arg, "it");
      // Gravity.CENTER
      this.owner.applyGravity(Gravity.CENTER);
      return Unit.INSTANCE;
   }
}
