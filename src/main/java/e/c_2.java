package e;

import extensions.LayerShadowExtensions;

import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;

/** The app's shadow helper. */
public final class c_2 {
    /** Whether the shadow is the "no shadow" one. */
    public static boolean n(LayerShadow shadow) {
        return LayerShadowExtensions.isNone(shadow);
    }
}
