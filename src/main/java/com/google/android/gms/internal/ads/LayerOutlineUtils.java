package com.google.android.gms.internal.ads;

import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;

/** The app's outline helpers. */
public final class LayerOutlineUtils {
    /** Whether the layer has no outline. */
    public static boolean isNone(LayerOutline outline) {
        return outline.getId().equals(LayerOutline.None.getId());
    }
}
