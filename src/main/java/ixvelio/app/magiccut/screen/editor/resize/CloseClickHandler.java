/*
 * Close button handler for the resize screen. It finishes the activity without setting a result
 * itself, so the caller receives any result set earlier or the default.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CloseClickHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public CloseClickHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        activity.finish();
        return Unit.INSTANCE;
    }
}
