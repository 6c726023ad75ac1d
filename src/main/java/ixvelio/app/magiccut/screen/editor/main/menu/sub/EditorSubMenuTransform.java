/*
 * Transform sub-menu panel. The constructor inflates its layout into this view and looks up the
 * scroller, the rotate item, the two flip items and the top bar, then binds them and wires click
 * handlers that each receive this view. The done button is wired separately by
 * setDoneClickListener, and its handler reads the item field when clicked, so setItem must run
 * before a done click. The item and initialItem fields hold the item being edited, and callback is
 * a two-argument function slot that stays null until setCallback.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.sub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import editor.menu.text.EditorMenuItem;

import nj.FlipHorizontalClickHandler;
import nj.FlipVerticalClickHandler;
import nj.ResetTransformClickHandler;
import nj.Rotate90ClickHandler;
import nj.TransformLockToggleHandler;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.LayerActionItemView;

import kotlin.Unit;

import zi.EditorSubMenuTransformBinding;
import databinding.ViewTopBinding;

public final class EditorSubMenuTransform extends ConstraintLayout {
    /**
     * This is assigned only once every required child has been found; otherwise the constructor
     * throws before it is set.
     */
    public final EditorSubMenuTransformBinding binding;
    public Function2<? super View, ? super EditorMenuItem, Unit> callback;

    /**
     * setItem sets both fields to the same item, and initialItem keeps that value even if item is
     * later reassigned.
     */
    public EditorMenuItem initialItem;
    public EditorMenuItem item;

    public EditorSubMenuTransform(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_transform, this);
        // missingId always holds the ID currently being checked, so the exception below names the first
        // child that is missing.
        int missingId = R.id.scroller;
        // Lookups run in layout order, and the first null skips straight to the exception below,
        // so later IDs are never checked.
        NestedScrollView scroller = (NestedScrollView) ViewHelpers.findChildViewById(R.id.scroller, this);
        if (scroller != null) {
            missingId = R.id.transform_90;
            LayerActionItemView transform90 = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.transform_90, this);
            if (transform90 != null) {
                missingId = R.id.transform_flip_horizontal;
                LayerActionItemView flipHorizontal = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.transform_flip_horizontal, this);
                if (flipHorizontal != null) {
                    missingId = R.id.transform_flip_vertical;
                    LayerActionItemView flipVertical = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.transform_flip_vertical, this);
                    if (flipVertical != null) {
                        missingId = R.id.view_top;
                        View viewTop = ViewHelpers.findChildViewById(R.id.view_top, this);
                        if (viewTop != null) {
                            // The top bar is an included layout with its own binding, which
                            // supplies the title, the switch, and the reset and done buttons.
                            ViewTopBinding viewTopBinding = ViewTopBinding.bind(viewTop);
                            EditorSubMenuTransformBinding binding = new EditorSubMenuTransformBinding(this, scroller, transform90,
                                    flipHorizontal, flipVertical,viewTopBinding);
                            this.binding = binding;

                            // The title comes from string resources, so it follows the device
                            // locale.
                            String title = context.getString(R.string.common_transform);
                            viewTopBinding.title.setText(title);

                            UiHelpers.onClick(flipHorizontal, new FlipHorizontalClickHandler(this));
                            UiHelpers.onClick(flipVertical, new FlipVerticalClickHandler(this));
                            UiHelpers.onClick(transform90, new Rotate90ClickHandler(this));
                            UiHelpers.onClick(viewTopBinding.switchOnOff, new TransformLockToggleHandler(this));

                            ImageView btnReset = viewTopBinding.btnReset;
                            Intrinsics.checkNotNullExpressionValue(btnReset, "binding.viewTop.btnReset");
                            UiHelpers.onClick(btnReset, new ResetTransformClickHandler(this));
                            // Returning here is what keeps a fully built view from reaching the
                            // throw below.
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; for example, a missing flip-vertical
        // item reports the transform_flip_vertical resource name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final EditorSubMenuTransformBinding getBinding() {
        return binding;
    }

    public final Function2<View, EditorMenuItem, Unit> getCallback() {
        return (Function2<View, EditorMenuItem, Unit>) callback;
    }

    public final void setCallback(Function2<? super View, ? super EditorMenuItem, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Only the done button is wired here, so it has no behavior until this is called. Each call
     * passes a new DoneClickHandler to UiHelpers.onClick.
     */
    public final void setDoneClickListener(Function1<? super EditorMenuItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ImageView btnDone = this.binding.viewTop.btnDone;
        Intrinsics.checkNotNullExpressionValue(btnDone, "binding.viewTop.btnDone");
        UiHelpers.onClick(btnDone, new DoneClickHandler(listener, this));
    }

    /**
     * This resets the editing state: the initial and current item both become the given item, and
     * the top switch is turned on whatever its previous state.
     */
    public final void setItem(EditorMenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.initialItem = item;
        this.item = item;
        this.binding.viewTop.switchOnOff.setChecked(true);
    }
}
