/*
 * Epoxy model for the background row of the editor's main menu. Its fluent setters record locked,
 * eyeShow, item and a wrapped click listener, calling onMutation before each change, and addTo
 * rejects a model whose item was never set. Binding copies the fields onto an
 * EditorMainMenuItemBackgroundView, either all of them or, when a previous model is given, only
 * those that changed. handlePostBind then loads the thumbnail and title and picks the lock and eye
 * icons. equals and hashCode compare the click listener only by whether it is null.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import databinding.EditorMainMenuItemBackgroundBinding;

import editor.menu.text.EditorMenuBackgroundItem;

import extensions.ViewExtensions;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView;

/**
 * Epoxy model for the background row. bind copies its fields onto the view; handlePostBind reads the view's
 * fields, not the model's, so the view must already hold them.
 */
public final class EditorMainMenuItemBackgroundViewModel extends EpoxyModel implements GeneratedModel<EditorMainMenuItemBackgroundView> {
    public final BitSet assignedFields;
    /**
     * Null until clickListener(...) is called. Only its nullness counts in equals, hashCode and
     * the diffing bind.
     */
    public WrappedEpoxyModelClickListener clickListener;
    public boolean eyeShow;
    public EditorMenuBackgroundItem item;
    public boolean locked;

    public EditorMainMenuItemBackgroundViewModel() {
        // Bit 2 marks item as set; only item sets it, and addTo rejects a model without it.
        BitSet bitSet = new BitSet(4);
        this.assignedFields = bitSet;
        this.locked = false;
        this.eyeShow = false;
        this.clickListener = null;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, EditorMainMenuItemBackgroundView obj, int position) {
        // Fails if the model's state, as reflected in hashCode, differs from when it was added,
        // for example when a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(EditorMainMenuItemBackgroundView obj, int position) {
        // The same check after bind, which catches changes made while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        EditorMainMenuItemBackgroundView view = (EditorMainMenuItemBackgroundView) obj;
        EditorMainMenuItemBackgroundBinding binding = view.binding;
        EditorMenuThumbnailImageView icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        // getItem throws if the view has no item. A full bind always calls setItem, and addTo
        // ensures the model has one, so a bound view holds an item here.
        ViewExtensions.loadThumbnail(icon, view.getItem().color, view.getItem().uri);
        String title = view.getItem().title;
        TextView titleView = binding.title;
        titleView.setText(title);
        // One listener serves the row and the replace, lock and eye icons; a null listener clears
        // click handling on all four.
        view.setOnClickListener(view.clickListener);
        binding.replaceIcon.setOnClickListener(view.clickListener);
        // locked true picks the lock drawable and false the unlock one; eyeShow chooses between
        // the show and hidden eye drawables in the same way.
        int lockIconRes = view.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        ImageView lockIcon = binding.lockIcon;
        lockIcon.setImageResource(lockIconRes);
        int eyeIconRes = view.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
        ImageView eyeIcon = binding.eyeIcon;
        eyeIcon.setImageResource(eyeIconRes);
        lockIcon.setOnClickListener(view.clickListener);
        eyeIcon.setOnClickListener(view.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The base registration and debug validation run before the required-item check, so a
        // missing item raises IllegalStateException at this point.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    // Binds only the props that differ from the previously bound model.
    @Override
    public final void bind(Object obj, EpoxyModel model) {
        EditorMainMenuItemBackgroundView view = (EditorMainMenuItemBackgroundView) obj;
        // A previous model of another type offers nothing to compare against, so every field is
        // copied.
        if (!(model instanceof EditorMainMenuItemBackgroundViewModel)) {
            view.setClickListener(this.clickListener);
            view.setEyeShow(this.eyeShow);
            view.setLocked(this.locked);
            view.setItem(this.item);
            return;
        }
        EditorMainMenuItemBackgroundViewModel that = (EditorMainMenuItemBackgroundViewModel) model;
        WrappedEpoxyModelClickListener listener = this.clickListener;
        // Listeners are compared only by nullness, so replacing one non-null listener with another
        // does not call setClickListener here.
        if ((listener == null) != (that.clickListener == null)) {
            view.setClickListener(listener);
        }
        boolean eyeShow = this.eyeShow;
        if (eyeShow != that.eyeShow) {
            view.setEyeShow(eyeShow);
        }
        boolean locked = this.locked;
        if (locked != that.locked) {
            view.setLocked(locked);
        }
        EditorMenuBackgroundItem item = this.item;
        EditorMenuBackgroundItem previousItem = that.item;
        // Null-safe comparison: items that are both null, or equal, skip setItem. For example, a
        // previous null item and a new non-null item reach setItem.
        if (item != null) {
            if (item.equals(previousItem)) {
                return;
            }
        } else if (previousItem == null) {
            return;
        }
        view.setItem(this.item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals compares the base model state before any field of this model is checked.
        if (!(obj instanceof EditorMainMenuItemBackgroundViewModel) || !super.equals(obj)) {
            return false;
        }
        EditorMainMenuItemBackgroundViewModel that = (EditorMainMenuItemBackgroundViewModel) obj;
        that.getClass();
        if (this.locked != that.locked || this.eyeShow != that.eyeShow) {
            return false;
        }
        EditorMenuBackgroundItem item = this.item;
        if (item != null) {
            if (!item.equals(that.item)) {
                return false;
            }
        } else if (that.item != null) {
            return false;
        }
        // Two models with different non-null listeners still count as equal here.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final void bind(Object obj) {
        EditorMainMenuItemBackgroundView view = (EditorMainMenuItemBackgroundView) obj;
        view.setClickListener(this.clickListener);
        view.setEyeShow(this.eyeShow);
        view.setLocked(this.locked);
        view.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        EditorMainMenuItemBackgroundView view = new EditorMainMenuItemBackgroundView(context, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the width and wraps its
        // height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        // The zero terms add nothing but keep the multiplier chain intact. Example with a super
        // hash of 0, locked true, eyeShow false, item null and a listener set: 1*31 is 31, then +0
        // and *31 gives 961; the return adds 0, multiplies by 31 to get 29791, then adds 1 for
        // 29792.
        int result = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.locked ? 1 : 0)) * 31) + (this.eyeShow ? 1 : 0)) * 31;
        EditorMenuBackgroundItem item = this.item;
        return ((result + (item != null ? item.hashCode() : 0)) * 31) + (this.clickListener == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row span the full width in a grid layout.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        // All instances share view type 0, since the view is built in code instead of from a
        // layout.
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this so id can be chained with the other setters.
        super.id(id);
        return this;
    }

    /**
     * Drops only the listener stored on the view; handlePostBind sets the listeners on the row and
     * icons again at the next bind.
     */
    @Override
    public final void unbind(Object obj) {
        ((EditorMainMenuItemBackgroundView) obj).setClickListener(null);
    }

    /**
     * A new WrappedEpoxyModelClickListener is made on each call; only its nullness counts for
     * equality.
     */
    public final EditorMainMenuItemBackgroundViewModel clickListener(OnModelClickListener clickListener) {
        onMutation();
        this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        return this;
    }

    public final EditorMainMenuItemBackgroundViewModel eyeShow(boolean eyeShow) {
        onMutation();
        this.eyeShow = eyeShow;
        return this;
    }

    public final EditorMainMenuItemBackgroundViewModel item(@NonNull EditorMenuBackgroundItem item) {
        // Records the required field, so addTo accepts the model.
        this.assignedFields.set(2);
        onMutation();
        this.item = item;
        return this;
    }

    public final EditorMainMenuItemBackgroundViewModel locked(boolean locked) {
        onMutation();
        this.locked = locked;
        return this;
    }

    @Override
    public final String toString() {
        return "EditorMainMenuItemBackgroundViewModel_{locked_Boolean=" + this.locked + ", eyeShow_Boolean=" + this.eyeShow + ", item_EditorMenuBackgroundItem=" + this.item + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
