package ixvelio.app.magiccut.screen.editor.main.menu;

import android.view.View;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import runtime.Unit;

/**
 * Adapts a View.OnClickListener to a one-argument function that receives the clicked view.
 */
public final class DoneClickHandler extends Lambda implements Function1 {

    public final View.OnClickListener listener;

    public DoneClickHandler(View.OnClickListener onClickListener) {
        super(1);
        this.listener = onClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before it reaches the listener.
        Intrinsics.checkNotNullParameter(view, "it");
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}
