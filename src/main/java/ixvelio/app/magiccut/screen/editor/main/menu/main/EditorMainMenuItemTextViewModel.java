/*
 * Describes one text row to Epoxy and drives an EditorMainMenuItemTextView through it. Chained
 * setters record the item, locked state, eye state and a wrapped click listener, and each one
 * calls onMutation first. addTo fails unless bit 2 of assignedFields shows that an item was given.
 * bind copies the fields into the view, or only the changed ones when the previous model was of
 * this type. handlePostBind then reads the view's state to set the title, style the preview with
 * the item's font, style and color, pick the icons and attach the listener. Listeners count only
 * by their presence in equals, hashCode and the bind diff.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelClickListener;

import databinding.EditorMainMenuItemTextViewBinding;

import extensions.ViewExtensions;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

import editor.menu.text.EditorMenuTextItem;

import ixvelio.app.magiccut.R;

public final class EditorMainMenuItemTextViewModel extends EpoxyModel implements GeneratedModel<EditorMainMenuItemTextView> {
   /**
    * Adapts an OnModelClickListener so it can be set as a plain View.OnClickListener.
    */
   public WrappedEpoxyModelClickListener clickListener = null;
   public boolean eyeShow = false;
   public EditorMenuTextItem item;
   public boolean locked = false;
   // Bit 2 is set once the required item has been assigned
   public final BitSet assignedFields = new BitSet(4);

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, EditorMainMenuItemTextView object, int position) {
      EditorMainMenuItemTextView view = (EditorMainMenuItemTextView)object;
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(EditorMainMenuItemTextView object, int position) {
      EditorMainMenuItemTextView view = (EditorMainMenuItemTextView)object;
      // Runs after bind, so the view's item, flags and listener already hold this model's values.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      EditorMainMenuItemTextViewBinding binding = view.binding;
      TextView textView = binding.title;
      textView.setText(view.getItem().title);
      textView = binding.preview;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.preview");
      // The preview text takes the font and text style of the item's text, so the menu shows how
      // that text looks.
      ViewExtensions.applyFont(textView, view.getItem().textItem.getFont(), view.getItem().textItem.getTextStyle());
      // White text is previewed in light gray so it stays visible
      int textColor = view.getItem().textItem.getTextColor();
      // Only exact white is swapped; for example, 0xFFFFFFFF becomes LTGRAY, while a near-white
      // color such as 0xFFFEFEFE is used unchanged.
      if (textColor == Color.WHITE) {
         textColor = Color.LTGRAY;
      } else {
         // Reads the same color again, so this branch keeps the original value.
         textColor = view.getItem().textItem.getTextColor();
      }

      textView.setTextColor(textColor);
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
      addWithDebugValidation(controller);
      // The check runs only after the model has been added and looks at bit 2, the bit that item
      // sets. It throws IllegalStateException if item was never called.
      if (!this.assignedFields.get(2)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final void bind(Object object, EpoxyModel previousModel) {
      EditorMainMenuItemTextView view = (EditorMainMenuItemTextView)object;
      // Covers a null previous model or one of another type, so every field is set.
      if (!(previousModel instanceof EditorMainMenuItemTextViewModel)) {
         view.setClickListener(this.clickListener);
         view.setEyeShow(this.eyeShow);
         view.setLocked(this.locked);
         view.setItem(this.item);
      } else {
         EditorMainMenuItemTextViewModel that = (EditorMainMenuItemTextViewModel)previousModel;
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

         boolean locked = this.locked;
         if (locked != that.locked) {
            view.setLocked(locked);
         }

         EditorMenuTextItem item = this.item;
         EditorMenuTextItem previousItem = that.item;
         // Null-safe comparison: two null items count as equal, and a null item against a non-null
         // one counts as a change.
         if (item != null ? !item.equals(previousItem) : previousItem != null) {
            view.setItem(this.item);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EditorMainMenuItemTextViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         EditorMainMenuItemTextViewModel that = (EditorMainMenuItemTextViewModel)other;
         if (this.locked != that.locked) {
            return false;
         } else if (this.eyeShow != that.eyeShow) {
            return false;
         } else {
            EditorMenuTextItem item = this.item;
            if (item != null ? !item.equals(that.item) : that.item != null) {
               return false;
            }

            // Two models with different non-null listeners still compare equal.
            return (this.clickListener == null) == (that.clickListener == null);
         }
      }
   }

   @Override
   public final void bind(Object object) {
      EditorMainMenuItemTextView view = (EditorMainMenuItemTextView)object;
      view.setClickListener(this.clickListener);
      view.setEyeShow(this.eyeShow);
      view.setLocked(this.locked);
      view.setItem(this.item);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      // No AttributeSet is passed, so only the defaults set in code apply.
      View view = new EditorMainMenuItemTextView(context, null);
      // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the row spans
      // the parent and is as tall as its content.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      // The fields are folded in as hash * 31 + term in the order locked, eyeShow, item and
      // listener presence; for example, locked true and eyeShow false add 1 and then 0 after the
      // zero terms.
      int result = ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.locked ? 1 : 0)) * 31
            + (this.eyeShow ? 1 : 0)) * 31;
      EditorMenuTextItem item = this.item;
      return (result + (item != null ? item.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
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

   public final EditorMainMenuItemTextViewModel clickListener(OnModelClickListener listener) {
      // onMutation runs before the change so Epoxy's validation can catch mutations made after
      // addTo.
      onMutation();
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
      return this;
   }

   public final EditorMainMenuItemTextViewModel eyeShow(boolean eyeShow) {
      onMutation();
      this.eyeShow = eyeShow;
      return this;
   }

   public final EditorMainMenuItemTextViewModel item(EditorMenuTextItem item) {
      // A null item is rejected before bit 2 is set, so the required-item check in addTo still fails
      // later.
      if (item != null) {
         // The bit is set before onMutation, so a mutation error thrown there still leaves the
         // item marked as assigned.
         this.assignedFields.set(2);
         onMutation();
         this.item = item;
         return this;
      } else {
         throw new IllegalArgumentException("item cannot be null");
      }
   }

   public final EditorMainMenuItemTextViewModel locked(boolean locked) {
      onMutation();
      this.locked = locked;
      return this;
   }

   @Override
   public final void unbind(Object object) {
      ((EditorMainMenuItemTextView)object).setClickListener((View.OnClickListener)null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditorMainMenuItemTextViewModel_{locked_Boolean=");
      builder.append(this.locked);
      builder.append(", eyeShow_Boolean=");
      builder.append(this.eyeShow);
      builder.append(", item_EditorMenuTextItem=");
      builder.append(this.item);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      // The base model's own description is appended after the closing brace.
      builder.append(super.toString());
      return builder.toString();
   }
}
