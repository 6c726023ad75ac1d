/*
 * Shows the editor's main menu: three action buttons plus an Epoxy list of layers, whose
 * controller is created lazily and attached in the constructor. Resize and add-text clicks call
 * whichever callbacks are set when the click happens. The insert button launches an activity
 * through a launcher registered with the host BaseActivity, and the result goes to
 * IndexedResultCallback. Drag reordering and swiping on the list are enabled only when
 * setDraggingListener and setSwipeLeftListener are called, and both target only the image and text
 * item models.
 */
package ixvelio.app.magiccut.screen.editor.main.menu;

import app.dialog2.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyTouchHelper;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.EditorMenuMainBinding;

import dispatch.IndexedResultCallback;

import editor.menu.text.EditorMenuItem;
import editor.menu.text.ImagePickerLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.LayerActionItemView;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuSwipeCallback;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyController;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuEpoxyRecyclerView;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuItemImageViewModel;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuItemTextViewModel;
import ixvelio.app.magiccut.screen.editor.main.menu.main.EditorMainMenuMoveCallback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class EditorMenuMainView extends ConstraintLayout {

    public static final int STABLE = 0;

    public final EditorMenuMainBinding binding;
    /**
     * Kotlin lazy holding the EditorMainMenuEpoxyController: the first getValue builds it through
     * ControllerFactory, and later calls return that same instance.
     */
    public final Lazy layerItemControllerHolder;

    /**
     * Read only when the button is clicked, so a callback set after construction still takes
     * effect; while it is null the click does nothing.
     */
    public Function0<Unit> resizeCallback;
    public Function0<Unit> addTextCallback;
    /**
     * Null until setInsertCallback is called; the getter returns it as stored.
     */
    public Function1<? super Uri, Unit> insertCallback;

    public EditorMenuMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_menu_main, this);

        // Each required child is null-checked, and a missing one aborts construction with an
        // exception naming its resource.
        LayerActionItemView btnAddText = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_add_text, this);
        if (btnAddText == null) {
            throw missingViewError(R.id.btn_add_text);
        }
        LayerActionItemView btnInsert = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_insert, this);
        if (btnInsert == null) {
            throw missingViewError(R.id.btn_insert);
        }
        LayerActionItemView btnResize = (LayerActionItemView) ViewHelpers.findChildViewById(R.id.btn_resize, this);
        if (btnResize == null) {
            throw missingViewError(R.id.btn_resize);
        }
        // Checked only for presence; the binding does not keep this layout.
        if ((LinearLayout) ViewHelpers.findChildViewById(R.id.layout_action, this) == null) {
            throw missingViewError(R.id.layout_action);
        }
        EditorMainMenuEpoxyRecyclerView rcvLayer = (EditorMainMenuEpoxyRecyclerView) ViewHelpers.findChildViewById(R.id.rcv_layer, this);
        if (rcvLayer == null) {
            throw missingViewError(R.id.rcv_layer);
        }

        binding = new EditorMenuMainBinding(this, btnAddText, btnInsert, btnResize, rcvLayer);
        layerItemControllerHolder = LazyKt.lazy(ControllerFactory.INSTANCE);

        EditorMainMenuEpoxyRecyclerView editorMainMenuEpoxyRecyclerView = rcvLayer;
        // Calling getLayerItemController here forces the lazy value, so the controller exists from
        // construction on and is the one the list shows.
        editorMainMenuEpoxyRecyclerView.setController(getLayerItemController());

        Context viewContext = getContext();
        // With a context that is not a BaseActivity, no launcher is registered and the insert
        // button gets no click handler.
        BaseActivity activity = viewContext instanceof BaseActivity ? (BaseActivity) viewContext : null;
        if (activity != null) {
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            // If BaseActivity is an AndroidX ComponentActivity, registration must happen before
            // the activity starts, so this view has to be created during activity setup.
            ActivityResultLauncher<Intent> insertLauncher = activity.registerForActivityResult(
                    contract, new IndexedResultCallback(this, 4));

            UiHelpers.onClick(btnInsert, new ImagePickerLauncher(insertLauncher, this));
        }

        // The inner handlers read this view's callback fields at click time instead of capturing
        // them here.
        UiHelpers.onClick(btnResize, new ResizeClickHandler());

        UiHelpers.onClick(btnAddText, new AddTextClickHandler());
    }

    // Error raised when a required child view is absent from the inflated layout.
    private NullPointerException missingViewError(int id) {
        String resourceName = getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final class ResizeClickHandler extends Lambda implements Function1 {
        public ResizeClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The field is copied to a local before the null check, so the check and the call act
            // on the same value.
            Function0<Unit> callback = resizeCallback;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    private final class AddTextClickHandler extends Lambda implements Function1 {
        public AddTextClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Function0<Unit> callback = addTextCallback;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    public final void setResizeCallback(Function0<Unit> resizeCallback) {
        this.resizeCallback = resizeCallback;
    }

    public final void setAddTextCallback(Function0<Unit> addTextCallback) {
        this.addTextCallback = addTextCallback;
    }

    public final Function0<Unit> getResizeCallback() {
        return resizeCallback;
    }

    public final Function0<Unit> getAddTextCallback() {
        return addTextCallback;
    }

    public final Function1<Uri, Unit> getInsertCallback() {
        return (Function1<Uri, Unit>) insertCallback;
    }

    public final void setInsertCallback(Function1<? super Uri, Unit> insertCallback) {
        this.insertCallback = insertCallback;
    }

    /**
     * Returns the single lazily built controller, which is the same object the list was given in
     * the constructor.
     */
    public final EditorMainMenuEpoxyController getLayerItemController() {
        return (EditorMainMenuEpoxyController) this.layerItemControllerHolder.getValue();
    }

    public final void setDraggingListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        EditorMainMenuEpoxyRecyclerView recyclerView = binding.rcvLayer;
        EditorMainMenuEpoxyController layerItemController = getLayerItemController();
        // Wraps the caller's callback so the move callback receives it as a Function0.
        DraggingCallbackWrapper draggingCallback = new DraggingCallbackWrapper(callback);

        // Only models of these two classes can be dragged; other models in the list are not drag
        // targets.
        Class[] modelClasses = {
                EditorMainMenuItemImageViewModel.class,
                EditorMainMenuItemTextViewModel.class
        };

        // Dragging is tied to the same controller the list uses and is limited to vertical moves;
        // EditorMainMenuMoveCallback receives that controller and the wrapped callback.
        EpoxyTouchHelper.initDragging(layerItemController).withRecyclerView(recyclerView).forVerticalList()
                .withTargets(modelClasses).andCallbacks(new EditorMainMenuMoveCallback(layerItemController, draggingCallback));
    }

    public final void setSwipeLeftListener(Function1<? super EditorMenuItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        EditorMainMenuEpoxyRecyclerView recyclerView = binding.rcvLayer;
        // The raw cast lets the typed callback go into the wrapper unchanged.
        SwipeLeftCallbackWrapper swipeLeft = new SwipeLeftCallbackWrapper((Function1) callback);

        Class[] modelClasses = {
                EditorMainMenuItemImageViewModel.class,
                EditorMainMenuItemTextViewModel.class
        };

        // Both left and right swipes are enabled here for the two model classes; which of them
        // reach the callback depends on EditorMainMenuSwipeCallback.
        EpoxyTouchHelper.initSwiping(recyclerView).leftAndRight().withTargets(modelClasses)
                .andCallbacks(new EditorMainMenuSwipeCallback(swipeLeft));
    }
}
