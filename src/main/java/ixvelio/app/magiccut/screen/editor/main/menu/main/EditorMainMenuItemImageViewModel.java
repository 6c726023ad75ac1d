/*
 * Describes one image row to Epoxy and drives an EditorMainMenuItemImageView through it. Chained
 * setters record the item, locked state, eye state and a wrapped click listener, and each one
 * calls onMutation first. addTo fails if no item was given. bind copies the fields into the view,
 * and when the previous model was of this type it copies only the fields that differ.
 * handlePostBind then reads that view state back to load the thumbnail with Coil, set the title
 * and icons, and attach the listener. equals, hashCode and the bind diff look only at whether a
 * click listener is present, not at which one it is.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelClickListener;

import databinding.EditorMainMenuItemImageViewBinding;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

import editor.menu.text.EditorMenuImageItem;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class EditorMainMenuItemImageViewModel extends EpoxyModel implements GeneratedModel<EditorMainMenuItemImageView> {
   /**
    * Adapts an OnModelClickListener so it can be set as a plain View.OnClickListener.
    */
   public WrappedEpoxyModelClickListener clickListener = null;
   public boolean eyeShow = false;
   public boolean locked = false;
   public EditorMenuImageItem item;
   // Bit 0 is set once the required item has been assigned
   public final BitSet assignedFields = new BitSet(4);

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, EditorMainMenuItemImageView object, int position) {
      EditorMainMenuItemImageView view = (EditorMainMenuItemImageView)object;
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(EditorMainMenuItemImageView object, int position) {
      EditorMainMenuItemImageView view = (EditorMainMenuItemImageView)object;
      // Runs after bind, so the view's item, flags and listener already hold this model's values
      // when they are read below.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      EditorMainMenuItemImageViewBinding binding = view.binding;
      EditorMenuThumbnailImageView icon = binding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
      // getItem cannot throw here, because addTo requires an item and bind passes it to the view.
      Uri uri = view.getItem().uri;
      // Coil loads the image asynchronously and places it into the icon when it is ready, so the
      // icon may still show its previous image briefly.
      ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(icon.getContext());
      request.data(uri);
      request.target(icon);
      imageLoader.enqueue(request.build());
      String title = view.getItem().title;
      binding.title.setText(title);
      // The same listener goes on the row and on both icons, so a click on any of them reaches one
      // handler.
      view.setOnClickListener(view.clickListener);
      int iconRes;
      if (view.locked) {
         iconRes = R.drawable.ic_lock_black_24dp;
      } else {
         iconRes = R.drawable.ic_unlock_black_24dp;
      }

      ImageView icLock = binding.icLock;
      icLock.setImageResource(iconRes);
      // iconRes is reused, so the lock drawable chosen above is already set before it is
      // overwritten with the eye drawable.
      if (view.eyeShow) {
         iconRes = R.drawable.ic_eye_show_black_24dp;
      } else {
         iconRes = R.drawable.ic_eye_hidden_black_24dp;
      }

      ImageView icEye = binding.icEye;
      icEye.setImageResource(iconRes);
      icLock.setOnClickListener(view.clickListener);
      icEye.setOnClickListener(view.clickListener);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // The required-item check runs only after the model has been added, and it throws
      // IllegalStateException if item was never called.
      addWithDebugValidation(controller);
      if (!this.assignedFields.get(0)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final void bind(Object object, EpoxyModel previousModel) {
      EditorMainMenuItemImageView view = (EditorMainMenuItemImageView)object;
      // Covers a null previous model or one of another type, so every field is set.
      if (!(previousModel instanceof EditorMainMenuItemImageViewModel)) {
         view.setClickListener(this.clickListener);
         view.setEyeShow(this.eyeShow);
         view.setItem(this.item);
         view.setLocked(this.locked);
      } else {
         EditorMainMenuItemImageViewModel that = (EditorMainMenuItemImageViewModel)previousModel;
         WrappedEpoxyModelClickListener clickListener = this.clickListener;
         // The listener is reapplied only when its presence changes; when both models have one,
         // the view keeps the earlier listener, which matches how equals compares listeners.
         if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
         }

         boolean eyeShow = this.eyeShow;
         if (eyeShow != that.eyeShow) {
            view.setEyeShow(eyeShow);
         }

         EditorMenuImageItem item = this.item;
         // Null-safe comparison: two null items count as equal, and a null item against a non-null
         // one counts as a change.
         if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(this.item);
         }

         boolean locked = this.locked;
         if (locked != that.locked) {
            view.setLocked(locked);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EditorMainMenuItemImageViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         EditorMainMenuItemImageViewModel that = (EditorMainMenuItemImageViewModel)other;
         EditorMenuImageItem item = this.item;
         if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
         }

         if (this.locked != that.locked) {
            return false;
         } else if (this.eyeShow != that.eyeShow) {
            return false;
         } else {
            // Two models with different non-null listeners still compare equal.
            return (this.clickListener == null) == (that.clickListener == null);
         }
      }
   }

   @Override
   public final void bind(Object object) {
      EditorMainMenuItemImageView view = (EditorMainMenuItemImageView)object;
      view.setClickListener(this.clickListener);
      view.setEyeShow(this.eyeShow);
      view.setItem(this.item);
      view.setLocked(this.locked);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      // No AttributeSet is passed, so only the defaults set in code apply.
      View view = new EditorMainMenuItemImageView(context, null);
      // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the row spans
      // the parent and is as tall as its content.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      // Each term is folded in as hash * 31 + term. The four zero terms only add multiplications
      // by 31; for example, with locked true, eyeShow false and no listener, the tail of the
      // calculation is ((x * 31 + 1) * 31 + 0) * 31 + 0.
      int result = super.hashCode() * 31;
      EditorMenuImageItem item = this.item;
      return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (item != null ? item.hashCode() : 0)) * 31
            + (this.locked ? 1 : 0)) * 31 + (this.eyeShow ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      // The view is built in code by buildView, so there is no layout id to return.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Takes every span, so the row fills the whole width in a grid layout.
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      return 0;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns this so the call can be chained with the other setters.
      super.id(id);
      return this;
   }

   public final EditorMainMenuItemImageViewModel clickListener(OnModelClickListener listener) {
      // onMutation runs before the change so Epoxy's validation can catch mutations made after
      // addTo.
      onMutation();
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
      return this;
   }

   public final EditorMainMenuItemImageViewModel eyeShow(boolean eyeShow) {
      onMutation();
      this.eyeShow = eyeShow;
      return this;
   }

   public final EditorMainMenuItemImageViewModel item(EditorMenuImageItem item) {
      // A null item is rejected before bit 0 is set, so the required-item check in addTo still fails
      // later.
      if (item != null) {
         // The bit is set before onMutation, so a mutation error thrown there still leaves the
         // item marked as assigned.
         this.assignedFields.set(0);
         onMutation();
         this.item = item;
         return this;
      } else {
         throw new IllegalArgumentException("item cannot be null");
      }
   }

   public final EditorMainMenuItemImageViewModel locked(boolean locked) {
      onMutation();
      this.locked = locked;
      return this;
   }

   @Override
   public final void unbind(Object object) {
      ((EditorMainMenuItemImageView)object).setClickListener((View.OnClickListener)null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditorMainMenuItemImageViewModel_{item_EditorMenuImageItem=");
      builder.append(this.item);
      builder.append(", locked_Boolean=");
      builder.append(this.locked);
      builder.append(", eyeShow_Boolean=");
      builder.append(this.eyeShow);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      // The base model's own description is appended after the closing brace.
      builder.append(super.toString());
      return builder.toString();
   }
}
