/*
 * Wraps a no-argument Kotlin callback as a Function0 that runs it and returns Unit;
 * EditorMenuMainView hands it to the drag move callback of its layer list.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DraggingCallbackWrapper extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public DraggingCallbackWrapper(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
