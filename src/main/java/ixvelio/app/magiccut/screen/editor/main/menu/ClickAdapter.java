/*
 * Wraps a View.OnClickListener as a one-argument Kotlin function: invoke casts its argument to
 * View, rejects null under the name "it", forwards the click and returns Unit.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickAdapter extends Lambda implements Function1 {
  public final View.OnClickListener listener;

  public ClickAdapter(View.OnClickListener onClickListener) {
    super(1);
    this.listener = onClickListener;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    this.listener.onClick(view);
    return Unit.INSTANCE;
  }
}
