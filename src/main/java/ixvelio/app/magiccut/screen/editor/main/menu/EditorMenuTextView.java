/*
 * Text-layer menu panel. The constructor inflates editor_menu_text into this view and looks up
 * each required child, then either builds the binding or throws with the first missing id. It then
 * attaches a separate click handler, each built with this view, to every option and to the shadow,
 * outline, lock and reset buttons. It also points rv_color at a lazily created color controller
 * whose picker callbacks receive this view too. setItem later fills the title and a styled preview
 * from the item's TextItem and marks the matching color, while the done button is wired only
 * through setDoneClickListener.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import databinding.EditorMenuTextBinding;

import editor.menu.text.ColorPickerHandler;
import editor.menu.text.EditorMenuItem;
import editor.menu.text.EditorMenuTextItem;
import editor.menu.text.LayerMenuItemView;
import editor.menu.text.TextColorListener;
import editor.menu.text.TextItemActionHandler;
import editor.menu.text.TextMenuShadowClickHandler;
import editor.menu.text.TextItemClickHandler;
import editor.menu.text.TextMenuDeleteClickHandler;
import editor.menu.text.TextMenuDuplicateClickHandler;
import editor.menu.text.TextMenuStyleClickHandler;
import editor.menu.text.TextMenuTransformClickHandler;
import editor.menu.text.TextMenuOutlineClickHandler;
import editor.menu.text.TextMenuLockToggleHandler;
import editor.menu.text.TextMenuResetClickHandler;

import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.ColorEpoxyController;
import ixvelio.app.magiccut.customview.LayerActionItemView;
import ixvelio.app.magiccut.screen.editor.common.TextItem;

/**
 * Supplies the text-layer parts of LayerMenuItemView through the getters it overrides: the menu
 * item plus the lock, outline, shadow and scroll views from the binding.
 */
public final class EditorMenuTextView extends LayerMenuItemView {
    /**
     * Assigned only after every required child has been found; on any miss the constructor throws
     * before this is set.
     */
    public final EditorMenuTextBinding binding;

    /**
     * Null until setCallback is called; getCallback returns it unchanged, so any reader must
     * handle null.
     */
    @Nullable
    public Function2<? super View, ? super EditorMenuItem, Unit> callback;

    /**
     * Like callback, this is only stored here: null until setColorCallback, and returned as is by
     * getColorCallback.
     */
    @Nullable
    public Function2<? super EditorMenuTextItem, ? super String, Unit> colorCallback;
    /**
     * Filled by ColorsFactory.instance on the first getColorEpoxyController call and reused
     * afterwards, so rv_color, the picker callbacks and setItem all work on the same controller.
     */
    public final Lazy colorControllerDelegate;
    /**
     * Null until setItem runs; getMenuItem throws UninitializedPropertyAccessException when read
     * before that.
     */
    public EditorMenuTextItem item;

    public EditorMenuTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The null check can only run after super, since the superclass constructor call has to
        // come first.
        Intrinsics.checkNotNullParameter(context, "context");
        // The two-argument inflate attaches the layout to this view as root, which is why every
        // lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_text, this);
        // Look up every required child; missingId keeps the id of the view being checked for the error message.
        int missingId = R.id.btn_done;
        ImageView btnDone = (ImageView) ViewHelpers.findChildViewById(R.id.btn_done, this);
        if (btnDone != null) {
            missingId = R.id.btn_outline;
            LayerActionItemView btnOutline = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_outline, this);
            if (btnOutline != null) {
                missingId = R.id.btn_reset;
                ImageView btnReset = (ImageView) ViewHelpers.findChildViewById(R.id.btn_reset, this);
                if (btnReset != null) {
                    missingId = R.id.btn_shadow;
                    LayerActionItemView btnShadow = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_shadow, this);
                    if (btnShadow != null) {
                        missingId = R.id.ll_action_1;
                        LinearLayout llAction1 = (LinearLayout) ViewHelpers.findChildViewById(R.id.ll_action_1, this);
                        if (llAction1 != null) {
                            missingId = R.id.option_alignment;
                            LayerActionItemView optionAlignment = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_alignment, this);
                            if (optionAlignment != null) {
                                missingId = R.id.option_delete;
                                LayerActionItemView optionDelete = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_delete, this);
                                if (optionDelete != null) {
                                    missingId = R.id.option_duplicate;
                                    LayerActionItemView optionDuplicate = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_duplicate, this);
                                    if (optionDuplicate != null) {
                                        missingId = R.id.option_edit_text;
                                        LayerActionItemView optionEditText = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_edit_text, this);
                                        if (optionEditText != null) {
                                            missingId = R.id.option_lock;
                                            LayerActionItemView optionLock = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_lock, this);
                                            if (optionLock != null) {
                                                missingId = R.id.option_style;
                                                LayerActionItemView optionStyle = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_style, this);
                                                if (optionStyle != null) {
                                                    missingId = R.id.option_transform;
                                                    LayerActionItemView optionTransform = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_transform, this);
                                                    if (optionTransform != null) {
                                                        missingId = R.id.preview;
                                                        TextView preview = (TextView) ViewHelpers.findChildViewById(R.id.preview, this);
                                                        if (preview != null) {
                                                            missingId = R.id.rv_color;
                                                            EpoxyRecyclerView rvColor = (EpoxyRecyclerView) ViewHelpers.findChildViewById(R.id.rv_color, this);
                                                            if (rvColor != null) {
                                                                missingId = R.id.scroller;
                                                                NestedScrollView scroller = (NestedScrollView) ViewHelpers.findChildViewById(R.id.scroller, this);
                                                                if (scroller != null) {
                                                                    missingId = R.id.title;
                                                                    TextView title = (TextView) ViewHelpers.findChildViewById(R.id.title, this);
                                                                    if (title != null) {
                                                                        missingId = R.id.view_top;
                                                                        if (((ConstraintLayout) ViewHelpers.findChildViewById(R.id.view_top, this)) != null) {
                                                                            // Children are passed in the order the binding's
                                                                            // constructor takes them.
                                                                            this.binding = new EditorMenuTextBinding(this, btnDone, btnOutline, btnReset, btnShadow, optionAlignment, optionDelete, optionDuplicate, optionEditText, optionLock, optionStyle, optionTransform, preview, rvColor, scroller, title);
                                                                            // Must be assigned before the controller is first
                                                                            // read a few lines below; reading it earlier would
                                                                            // dereference a null delegate.
                                                                            this.colorControllerDelegate = LazyKt.lazy(ColorsFactory.instance);
                                                                            // Each option and action button gets its own handler
                                                                            // constructed with this view. The done button is not
                                                                            // wired here; setDoneClickListener wires it.
                                                                            UiHelpers.onClick(optionEditText, new TextItemClickHandler(this));
                                                                            UiHelpers.onClick(optionStyle, new TextMenuStyleClickHandler(this));
                                                                            UiHelpers.onClick(optionAlignment, new TextItemActionHandler(this));
                                                                            UiHelpers.onClick(optionTransform, new TextMenuTransformClickHandler(this));
                                                                            UiHelpers.onClick(optionDuplicate, new TextMenuDuplicateClickHandler(this));
                                                                            UiHelpers.onClick(optionDelete, new TextMenuDeleteClickHandler(this));
                                                                            UiHelpers.onClick(btnShadow, new TextMenuShadowClickHandler(this));
                                                                            UiHelpers.onClick(btnOutline, new TextMenuOutlineClickHandler(this));
                                                                            UiHelpers.onClick(optionLock, new TextMenuLockToggleHandler(this));
                                                                            UiHelpers.onClick(btnReset, new TextMenuResetClickHandler(this));
                                                                            // Puts 8 dp of Epoxy item spacing between the color
                                                                            // entries.
                                                                            rvColor.setItemSpacingDp(8);
                                                                            // First read of the lazy delegate, which creates the
                                                                            // controller with its preset colors. The next line
                                                                            // gets that same instance back.
                                                                            rvColor.setController(getColorEpoxyController());
                                                                            ColorEpoxyController colorEpoxyController = getColorEpoxyController();
                                                                            TextColorListener textColorListener = new TextColorListener(this);
                                                                            // Picks from the color list reach
                                                                            // ColorPickerHandler, which holds both a
                                                                            // TextColorListener and this view.
                                                                            ColorPickerHandler colorPickerHandler = new ColorPickerHandler(textColorListener, this);
                                                                            colorEpoxyController.setCallbacks(colorPickerHandler);
                                                                            // The only exit that skips the throw below; every
                                                                            // failed lookup falls through to it.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated before each lookup, so the message names the view that was not
        // found. For example, if rv_color is absent, missingId already holds R.id.rv_color and its
        // resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * Each call returns the one controller created on first access.
     */
    private final ColorEpoxyController getColorEpoxyController() {
        return (ColorEpoxyController) this.colorControllerDelegate.getValue();
    }

    public final EditorMenuTextBinding getBinding() {
        return this.binding;
    }

    /**
     * Unchecked cast from the stored wildcard type; the result is null until setCallback supplies
     * a function.
     */
    public final Function2<View, EditorMenuItem, Unit> getCallback() {
        return (Function2<View, EditorMenuItem, Unit>) this.callback;
    }

    public final Function2<EditorMenuTextItem, String, Unit> getColorCallback() {
        return (Function2<EditorMenuTextItem, String, Unit>) this.colorCallback;
    }

    /**
     * Throws UninitializedPropertyAccessException until setItem has stored an item.
     */
    @Override
    public EditorMenuItem getMenuItem() {
        EditorMenuTextItem editorMenuTextItem = this.item;
        if (editorMenuTextItem != null) {
            return editorMenuTextItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    @Override
    public LayerActionItemView getOptionLockView() {
        LayerActionItemView layerActionItemView = this.binding.optionLock;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.optionLock");
        return layerActionItemView;
    }

    @Override
    public LayerActionItemView getOutlineView() {
        LayerActionItemView layerActionItemView = this.binding.btnOutline;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.btnOutline");
        return layerActionItemView;
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = this.binding.scroller;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scroller");
        return nestedScrollView;
    }

    @Override
    public LayerActionItemView getShadowView() {
        LayerActionItemView layerActionItemView = this.binding.btnShadow;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.btnShadow");
        return layerActionItemView;
    }

    public final void setCallback(@Nullable Function2<? super View, ? super EditorMenuItem, Unit> function2) {
        this.callback = function2;
    }

    public final void setColorCallback(@Nullable Function2<? super EditorMenuTextItem, ? super String, Unit> function2) {
        this.colorCallback = function2;
    }

    /**
     * ClickAdapter turns the Java listener into the one-argument function that UiHelpers.onClick
     * accepts for the done button.
     */
    public final void setDoneClickListener(@NonNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ImageView imageView = this.binding.btnDone;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnDone");
        UiHelpers.onClick(imageView, new ClickAdapter(listener));
    }

    public final void setItem(@NonNull EditorMenuTextItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is stored first, so getMenuItem already returns the new item when the inherited
        // updates run at the end.
        this.item = item;
        EditorMenuTextBinding editorMenuTextBinding = this.binding;
        editorMenuTextBinding.title.setText(item.title);
        TextView textView = editorMenuTextBinding.preview;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.preview");
        TextItem textItem = item.textItem;
        // The preview takes the item's font and text style before its color is set.
        ViewExtensions.applyFont(textView, textItem.getFont(), textItem.getTextStyle());
        // White text is previewed in light gray so it stays visible.
        int textColor = textItem.getTextColor() != Color.WHITE ? textItem.getTextColor() : Color.LTGRAY;
        editorMenuTextBinding.preview.setTextColor(textColor);
        // Selection is keyed on the real text color, not the preview color. White text shows a
        // light gray preview, yet the white entry stays selected.
        getColorEpoxyController().setSelectedItem(ViewHelpers.colorKey(textItem.getTextColor()));
        // The lock state and dot refresh are inherited steps and run last, once title, preview and
        // selection are in place.
        updateLockState();
        updateDotVisibility();
    }
}
