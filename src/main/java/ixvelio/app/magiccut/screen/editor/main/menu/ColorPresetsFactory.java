/*
 * Builds a new palette controller filled with fixed colour presets, in the no-argument function
 * form a lazy initializer takes.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.customview.ColorEpoxyController;

public final class ColorPresetsFactory extends Lambda implements Function0 {
   /**
    * One shared instance is enough because invoke keeps no state; each call still returns a new
    * controller.
    */
   public static final ColorPresetsFactory INSTANCE = new ColorPresetsFactory();

   public ColorPresetsFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ColorEpoxyController controller = new ColorEpoxyController();
      // Twenty hex colour strings, listed in the order the palette receives them.
      controller.setColors(CollectionsKt.listOf(new String[]{"#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C", "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700", "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"}));
      return controller;
   }
}
