/*
 * Click handler for the transform sub-menu's done button: when clicked, it reads the menu's
 * current item and passes it to the wrapped listener.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import editor.menu.text.EditorMenuItem;

import kotlin.Unit;

public final class DoneClickHandler extends Lambda implements Function1 {
    public final Function1<EditorMenuItem, Unit> listener;
    public final EditorSubMenuTransform menu;
    public DoneClickHandler(Function1<? super EditorMenuItem, Unit> listener, EditorSubMenuTransform menu) {
        super(1);
        this.listener = (Function1<EditorMenuItem, Unit>) listener;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The item is read at click time, not at construction, so the listener gets whatever item
        // setItem last stored. A click before any setItem throws
        // UninitializedPropertyAccessException.
        EditorMenuItem item = this.menu.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        listener.invoke(item);
        return Unit.INSTANCE;
    }
}
