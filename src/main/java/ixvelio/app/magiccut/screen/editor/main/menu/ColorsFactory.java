/*
 * A no-argument Kotlin function used as a lazy initializer: each invoke builds a new
 * ColorEpoxyController, loads it with twenty fixed hex color strings and returns it.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.customview.ColorEpoxyController;

public final class ColorsFactory extends Lambda implements Function0 {
    /**
     * Shared factory instance. Sharing it does not share controllers, because invoke creates a
     * fresh one on every call.
     */
    public static final ColorsFactory instance = new ColorsFactory();

    public ColorsFactory() {
        super(0);
    }

    // Builds the color picker controller with the preset text colors.
    @Override
    public final Object invoke() {
        ColorEpoxyController colorEpoxyController = new ColorEpoxyController();
        colorEpoxyController.setColors(CollectionsKt.listOf(new String[]{"#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C", "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700", "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"}));
        return colorEpoxyController;
    }
}
