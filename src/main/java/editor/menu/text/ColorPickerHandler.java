/*
 * Routes both preset and custom colour choices into the single onColorSelected function. A preset
 * pick is forwarded as received. The custom entry opens a picker dialog on the hosting activity
 * and forwards the dialog's result. The menu view is used only to reach that activity through its
 * context.
 */
package editor.menu.text;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import ij.ColorPickerDialog;
import ixvelio.app.magiccut.customview.ColorEpoxyController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerHandler implements ColorEpoxyController.Listener {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onColorSelected;
    public final LayerMenuItemView menuView;

    public ColorPickerHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onColorSelected, LayerMenuItemView menuView) {
        this.onColorSelected = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onColorSelected;
        this.menuView = menuView;
    }

    @Override // ixvelio.app.magiccut.customview.ColorEpoxyController.Listener
    public final void onCustomColorClick() {
        Context context = this.menuView.getContext();
        // The dialog needs an AppCompatActivity's fragment manager. If the view's context is any
        // other Context, including a wrapper around an activity, the instanceof test fails and the
        // custom click does nothing.
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (activity == null) {
            return;
        }
        // The picker returns the hex digits only; "#" is prepended before passing the colour on.
        ColorPickerDialog.Companion.show(activity.getSupportFragmentManager(), activity, new kotlin.jvm.functions.Function1<String, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(String colorHex) {
                Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                onColorSelected.invoke("#".concat(colorHex));
                return Unit.INSTANCE;
            }
        });
    }

    @Override // ixvelio.app.magiccut.customview.ColorEpoxyController.Listener
    public final void onColorSelected(String color) {
        // Preset colours reach the function unchanged. Unlike the custom path, no "#" is added
        // here.
        this.onColorSelected.invoke(color);
    }
}
