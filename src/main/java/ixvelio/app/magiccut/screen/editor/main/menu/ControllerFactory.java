/*
 * Supplies the initializer for a Kotlin lazy value: the shared INSTANCE takes no arguments and
 * builds a new EditorMainMenuEpoxyController on each call to invoke.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyController;

public final class ControllerFactory extends Lambda implements Function0 {

    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EditorMainMenuEpoxyController();
    }
}
