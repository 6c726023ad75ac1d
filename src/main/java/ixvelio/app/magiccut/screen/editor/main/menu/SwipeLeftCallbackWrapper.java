/*
 * Wraps a callback on an EditorMenuItem as a raw Function1, so it can be handed to the swipe
 * callback of the layer list. Each call casts its argument, null-checks it and forwards it.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import editor.menu.text.EditorMenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SwipeLeftCallbackWrapper extends Lambda implements Function1 {

    public final Function1<? super EditorMenuItem, Unit> callback;

    public SwipeLeftCallbackWrapper(Function1<? super EditorMenuItem, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an EditorMenuItem fails here with a ClassCastException, before
        // the callback runs.
        EditorMenuItem editorMenuItem = (EditorMenuItem) obj;
        Intrinsics.checkNotNullParameter(editorMenuItem, "it");
        callback.invoke(editorMenuItem);
        return Unit.INSTANCE;
    }
}
