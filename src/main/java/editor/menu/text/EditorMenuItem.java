/*
 * Read-only accessors for the state shared by layer rows, so menu code such as LayerMenuItemView
 * can read it without knowing whether a row holds a background or image item.
 */
package editor.menu.text;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;

public interface EditorMenuItem {
    int getLayerId();

    LayerOutline getOutline();

    String getTitle();

    LayerTransformInfo getTransformInfo();

    LayerShadow getShadow();

    boolean isLocked();

    boolean isShow();
}
