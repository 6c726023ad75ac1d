/*
 * Fits the owning AddTextDialogFragment into a one-argument Kotlin function, so a click on the
 * cancel view calls dismiss and returns Unit.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
      // A null or non-View argument throws here, before dismiss runs.
      Intrinsics.checkNotNullParameter((View)arg, "it");
      this.owner.dismiss();
      return Unit.INSTANCE;
   }
}
