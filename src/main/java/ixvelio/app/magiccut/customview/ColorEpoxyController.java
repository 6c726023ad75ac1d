/*
 * Builds the colour strip's Epoxy models from the preset list and the selected colour, rebuilding
 * whenever either changes. A tap on a swatch updates the selection here before the listener hears
 * of it.
 */
package ixvelio.app.magiccut.customview;

import com.airbnb.epoxy.EpoxyController;

import java.util.Collections;
import java.util.List;

/**
 * The colour strip of a layer menu: a custom-colour cell, then one swatch per preset "#RRGGBB"
 * colour. A tapped preset becomes the selected one and goes to the listener.
 */
public final class ColorEpoxyController extends EpoxyController {
    public interface Listener {
        void onCustomColorClick();

        void onColorSelected(String color);
    }

    private List<String> colors = Collections.emptyList();
    private String selectedItem;
    private Listener callbacks;

    public final void setColors(List<String> colors) {
        this.colors = colors;
        requestModelBuild();
    }

    public final String getSelectedItem() {
        return selectedItem;
    }

    public final void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        requestModelBuild();
    }

    public final void setCallbacks(Listener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels() {
        // The custom cell comes first, with the fixed id "custom". Callbacks are read at click
        // time, so setting them later needs no rebuild.
        new ColorPickItemViewModel().id("custom").clickListener(view -> {
            if (callbacks != null) {
                callbacks.onCustomColorClick();
            }
        }).addTo(this);
        for (String color : colors) {
            // Each colour string is its own model id, so the list should hold each colour once.
            // Selection ignores case: "#ff0000" selected marks "#FF0000".
            new ColorItemViewModel().id(color).color(color).itemSelected(color.equalsIgnoreCase(selectedItem)).clickListener(view -> {
                setSelectedItem(color);
                if (callbacks != null) {
                    callbacks.onColorSelected(color);
                }
            }).addTo(this);
        }
    }
}
