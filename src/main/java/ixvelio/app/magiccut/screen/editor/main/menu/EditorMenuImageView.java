/*
 * Shows an image layer's menu. setItem loads the item's URI into the preview thumbnail with Coil,
 * shows the item's title, then refreshes the lock and dot state through the inherited update
 * methods. Each action button gets its own handler object built around this view, so handlers
 * reach the view's callback, replaceCallback, item and launcher through it. The replace button's
 * activity result comes back through ImageResultCallback, which is also built with this view.
 * setItem has to run before getMenuItem, which throws while no item is set.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import app.dialog2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.EditorMenuImageBinding;

import editor.menu.text.EditorMenuItem;
import editor.menu.text.ImageMenuDuplicateClickHandler;
import editor.menu.text.ImageMenuOutlineClickHandler;
import editor.menu.text.EditorMenuImageItem;
import editor.menu.text.ImageMenuResetClickHandler;
import editor.menu.text.ImageMenuPickImageHandler;
import editor.menu.text.ImageMenuShadowClickHandler;
import editor.menu.text.ImageMenuTransformClickHandler;
import editor.menu.text.ImageMenuDeleteClickHandler;
import editor.menu.text.ImageMenuToggleLockHandler;
import editor.menu.text.LayerMenuItemView;

import kotlin.jvm.functions.Function2;

import coil.Coil;
import coil.ImageLoader;

import imageresult.ImageResultCallback;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import detection.ObjectData;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.LayerActionItemView;

import kotlin.Unit;

/**
 * Menu panel for an image layer. It binds the layout's child views, registers the activity-result
 * launcher of the replace button and wires each action button to its own handler.
 */
public final class EditorMenuImageView extends LayerMenuItemView {

    public static final int STABLE = 0;

    /**
     * Holds the child views that the menu uses after construction; it is built only once every
     * lookup has succeeded.
     */
    public final EditorMenuImageBinding binding;
    /**
     * Null until setItem runs; getMenuItem throws while it is null.
     */
    public EditorMenuImageItem item;

    /**
     * Null until setReplaceCallback is called; the getter hands back whatever is stored, null
     * included.
     */
    public Function2<? super ObjectData, ? super EditorMenuImageItem, Unit> replaceCallback;
    /**
     * Listener for a selected option, taking the clicked view and the menu item; null until
     * setCallback is called.
     */
    public Function2<? super View, ? super EditorMenuItem, Unit> callback;

    /**
     * Null when the view's context is not a BaseActivity, so any code that reads this field sees
     * null in that case.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher;

    public EditorMenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the lookups below search the children that were just
        // added.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_image, this);

        // Each required child is looked up by id, and a missing one aborts construction with a
        // NullPointerException naming the resource; for example, a layout without btn_done fails
        // here before any binding exists.
        ImageView btnDone = (ImageView) ViewHelpers.findChildViewById(R.id.btn_done, this);
        if (btnDone == null) {
            throw missingViewError(R.id.btn_done);
        }
        LayerActionItemView btnOutline = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_outline, this);
        if (btnOutline == null) {
            throw missingViewError(R.id.btn_outline);
        }
        LayerActionItemView btnReplace = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_replace, this);
        if (btnReplace == null) {
            throw missingViewError(R.id.btn_replace);
        }
        ImageView btnReset = (ImageView) ViewHelpers.findChildViewById(R.id.btn_reset, this);
        if (btnReset == null) {
            throw missingViewError(R.id.btn_reset);
        }
        LayerActionItemView btnShadow = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_shadow, this);
        if (btnShadow == null) {
            throw missingViewError(R.id.btn_shadow);
        }
        // Checked only for presence; the binding keeps neither this container nor view_top below.
        if ((LinearLayout) ViewHelpers.findChildViewById(R.id.option_container, this) == null) {
            throw missingViewError(R.id.option_container);
        }
        LayerActionItemView optionDelete = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_delete, this);
        if (optionDelete == null) {
            throw missingViewError(R.id.option_delete);
        }
        LayerActionItemView optionDuplicate = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_duplicate, this);
        if (optionDuplicate == null) {
            throw missingViewError(R.id.option_duplicate);
        }
        LayerActionItemView optionLock = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_lock, this);
        if (optionLock == null) {
            throw missingViewError(R.id.option_lock);
        }
        LayerActionItemView optionTransform = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.option_transform, this);
        if (optionTransform == null) {
            throw missingViewError(R.id.option_transform);
        }
        EditorMenuThumbnailImageView preview = (EditorMenuThumbnailImageView) ViewHelpers.findChildViewById(R.id.preview, this);
        if (preview == null) {
            throw missingViewError(R.id.preview);
        }
        NestedScrollView scroller = (NestedScrollView) ViewHelpers.findChildViewById(R.id.scroller, this);
        if (scroller == null) {
            throw missingViewError(R.id.scroller);
        }
        TextView title = (TextView) ViewHelpers.findChildViewById(R.id.title, this);
        if (title == null) {
            throw missingViewError(R.id.title);
        }
        if ((ConstraintLayout) ViewHelpers.findChildViewById(R.id.view_top, this) == null) {
            throw missingViewError(R.id.view_top);
        }

        // Every field passed in here has already been null-checked, so no binding view starts out
        // null.
        binding = new EditorMenuImageBinding(this, btnDone, btnOutline, btnReplace, btnReset, btnShadow,
                optionDelete, optionDuplicate, optionLock, optionTransform, preview, scroller, title);

        // Registration goes through the hosting activity, so a context that is not itself a
        // BaseActivity (such as a wrapping context) leaves the launcher null. If BaseActivity is
        // an AndroidX ComponentActivity, registration must happen before the activity starts, so
        // this view has to be created during activity setup.
        pickImageLauncher = context instanceof BaseActivity ? ((BaseActivity) context).registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, context)) : null;

        // Each handler receives this view rather than the current item, so it can read whichever
        // item is set when the click happens instead of one fixed here.
        UiHelpers.onClick(optionDuplicate, new ImageMenuDuplicateClickHandler(this));

        UiHelpers.onClick(optionDelete, new ImageMenuDeleteClickHandler(this));

        UiHelpers.onClick(optionTransform, new ImageMenuTransformClickHandler(this));

        UiHelpers.onClick(optionLock, new ImageMenuToggleLockHandler(this));

        UiHelpers.onClick(btnShadow, new ImageMenuShadowClickHandler(this));

        UiHelpers.onClick(btnOutline, new ImageMenuOutlineClickHandler(this));

        // This click handler and the result callback registered above are separate objects, both
        // built around this view.
        UiHelpers.onClick(btnReplace, new ImageMenuPickImageHandler(this));
        UiHelpers.onClick(btnReset, new ImageMenuResetClickHandler(this));
    }

    // Error raised when a required child view is absent from the inflated layout.
    private NullPointerException missingViewError(int id) {
        // An id with no resource name makes getResourceName throw Resources.NotFoundException in
        // place of this message.
        String resourceName = getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setCallback(Function2<? super View, ? super EditorMenuItem, Unit> onOptionSelectedListener) {
        this.callback = onOptionSelectedListener;
    }

    /**
     * Casts the stored wildcard-typed callback to the exact type without copying it; returns null
     * when none was set.
     */
    public final Function2<ObjectData, EditorMenuImageItem, Unit> getReplaceCallback() {
        return (Function2<ObjectData, EditorMenuImageItem, Unit>) replaceCallback;
    }

    public final void setReplaceCallback(Function2<? super ObjectData, ? super EditorMenuImageItem, Unit> replaceCallback) {
        this.replaceCallback = replaceCallback;
    }

    public final EditorMenuImageBinding getBinding() {
        return binding;
    }

    @Override
    public LayerActionItemView getOptionLockView() {
        // The overrides in this group give LayerMenuItemView code access to binding views; the
        // checks fail fast if a binding field were null.
        LayerActionItemView layerActionItemView = binding.optionLock;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.optionLock");
        return layerActionItemView;
    }

    @Override
    public LayerActionItemView getShadowView() {
        LayerActionItemView layerActionItemView = binding.btnShadow;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.btnShadow");
        return layerActionItemView;
    }

    @Override
    public LayerActionItemView getOutlineView() {
        LayerActionItemView layerActionItemView = binding.btnOutline;
        Intrinsics.checkNotNullExpressionValue(layerActionItemView, "binding.btnOutline");
        return layerActionItemView;
    }

    public final void setDoneClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ImageView imageView = binding.btnDone;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnDone");
        // Wraps the listener in a DoneClickHandler, so the listener runs with the clicked done
        // button as its view.
        UiHelpers.onClick(imageView, new DoneClickHandler(listener));
    }

    public final Function2<View, EditorMenuItem, Unit> getCallback() {
        return (Function2<View, EditorMenuItem, Unit>) callback;
    }

    @Override
    public EditorMenuItem getMenuItem() {
        // Returns the item given to setItem; before that, Kotlin's uninitialized-property
        // exception for "item" is thrown.
        EditorMenuImageItem imageMenuItem = item;
        if (imageMenuItem != null) {
            return imageMenuItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setItem(EditorMenuImageItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stored before the steps below, so anything they read through getMenuItem sees this item.
        this.item = item;

        EditorMenuImageBinding itemBinding = binding;
        EditorMenuThumbnailImageView previewImage = itemBinding.preview;
        Intrinsics.checkNotNullExpressionValue(previewImage, "binding.preview");
        // The request is only enqueued, so the thumbnail fills in after setItem has returned; the
        // request loads item.uri into the preview view.
        ImageLoader imageLoader = Coil.imageLoader(previewImage.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(previewImage.getContext());
        requestBuilder.data(item.uri);
        requestBuilder.target(previewImage);
        imageLoader.enqueue(requestBuilder.build());

        itemBinding.title.setText(item.title);

        // These inherited refreshes run last, once the item, the preview request and the title are
        // in place.
        updateLockState();
        updateDotVisibility();
    }

    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = binding.scroller;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scroller");
        return nestedScrollView;
    }
}
