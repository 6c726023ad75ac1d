/*
 * Adapts a View.OnClickListener to a Kotlin one-argument function taking the clicked View, so the
 * listener can go where a Function1 click handler is expected.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DoneClickHandler extends Lambda implements Function1 {

    public final View.OnClickListener listener;

    public DoneClickHandler(View.OnClickListener onClickListener) {
        super(1);
        this.listener = onClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before the listener runs.
        Intrinsics.checkNotNullParameter(view, "it");
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}
