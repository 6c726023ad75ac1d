/*
 * Adapts a View.OnClickListener to the one-argument function form that the click helper takes.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DoneClickForwarder extends Lambda implements Function1 {
   public final View.OnClickListener listener;

   public DoneClickForwarder(View.OnClickListener listener) {
      super(1);
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object arg) {
      View view = (View)arg;
      Intrinsics.checkNotNullParameter(view, "it");
      // The clicked view is forwarded unchanged; a null view throws before the listener runs.
      this.listener.onClick(view);
      return Unit.INSTANCE;
   }
}
