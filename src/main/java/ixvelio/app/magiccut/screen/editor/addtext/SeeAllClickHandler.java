/*
 * No-argument callback that asks the owning dialog fragment to show all styles.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SeeAllClickHandler extends Lambda implements Function0 {
   public final AddTextDialogFragment owner;

   public SeeAllClickHandler(AddTextDialogFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.showAllStyles();
      return Unit.INSTANCE;
   }
}
