/*
 * Epoxy model for one text-style tile. It builds an AddTextStyleItemView in code and copies its
 * item, selection flag and click listener onto the view in bind. handlePostBind then calls
 * bindItem, so the view draws from those stored values. equals and hashCode cover the same three
 * fields, which is how Epoxy's diffing decides whether a tile must be rebound. addTo refuses a
 * model whose assignedFlags bit 0 is unset, and each tile spans the whole row.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import ixvelio.app.magiccut.screen.editor.common.TextItem;

public final class AddTextItemViewModel extends com.airbnb.epoxy.EpoxyModel implements GeneratedModel<AddTextStyleItemView> {
   /**
    * Must be non-null by bind time: the view's setItem rejects null, and bindItem reads the value
    * back through getItem.
    */
   public TextItem item;
   /**
    * Bit 0 must be set before the model is added to a controller, or addTo throws.
    */
   public final BitSet assignedFlags = new BitSet(3);
   public boolean itemSelected = false;
   /**
    * Counts only as null or non-null in equals, hashCode and the two-argument bind, so swapping
    * one non-null listener for another is not seen as a change.
    */
   public View.OnClickListener clickListener = null;

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, AddTextStyleItemView object, int position) {
      AddTextStyleItemView view = (AddTextStyleItemView)object;
      // Epoxy compares the model's hashCode with the value it recorded when the model was added,
      // and throws with this message if a field was set since.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(AddTextStyleItemView object, int position) {
      AddTextStyleItemView view = (AddTextStyleItemView)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      // The bind calls only store values on the view. This call is what actually draws them.
      view.bindItem();
   }

   @Override
   public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      // Runs after super.addTo and the debug validation, so a model without an item fails only
      // after it has been handed to the controller.
      if (!this.assignedFlags.get(0)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
      AddTextStyleItemView view = (AddTextStyleItemView)object;
      // With no previous model of this type to diff against, all three fields are copied.
      if (!(previousModel instanceof AddTextItemViewModel)) {
         view.setClickListener(this.clickListener);
         view.setItemSelected(this.itemSelected);
         view.setItem(this.item);
      } else {
         AddTextItemViewModel that = (AddTextItemViewModel)previousModel;
         // Only a switch between null and non-null is pushed to the view.
         if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(this.clickListener);
         }

         if (this.itemSelected != that.itemSelected) {
            view.setItemSelected(this.itemSelected);
         }

         TextItem item = this.item;
         TextItem otherItem = that.item;
         boolean itemChanged;
         // Null-aware comparison: null against null is no change, while null against a non-null
         // item, or two unequal items, count as changed.
         if (item != null) {
            if (!item.equals(otherItem)) {
               itemChanged = true;
            } else {
               itemChanged = false;
            }
         } else if (otherItem == null) {
            itemChanged = false;
         } else {
            itemChanged = true;
         }

         // Even when nothing changed here, handlePostBind still calls bindItem, which redraws from
         // the values the view already holds.
         if (itemChanged) {
            view.setItem(this.item);
         }
      }

   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof AddTextItemViewModel)) {
         return false;
      } else if (!super.equals(object)) {
         return false;
      } else {
         AddTextItemViewModel that = (AddTextItemViewModel)object;
         that.getClass();
         TextItem item = this.item;
         TextItem otherItem = that.item;
         if (item != null) {
            if (!item.equals(otherItem)) {
               return false;
            }
         } else if (otherItem != null) {
            return false;
         }

         if (this.itemSelected != that.itemSelected) {
            return false;
         } else {
            // Items are compared with TextItem.equals, two null items count as equal, and
            // listeners only by presence, matching hashCode below.
            return (this.clickListener == null) == (that.clickListener == null);
         }
      }
   }

   /**
    * Used for a fresh bind: all three fields are copied without any comparison.
    */
   @Override
   public final void bind(Object object) {
      AddTextStyleItemView view = (AddTextStyleItemView)object;
      view.setClickListener(this.clickListener);
      view.setItemSelected(this.itemSelected);
      view.setItem(this.item);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      // No attribute set is passed, so the view gets only what its constructor sets up.
      View view = new AddTextStyleItemView(context, null);
      // WRAP_CONTENT in both directions
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // The four zero terms only multiply the running hash by 31 each, 31^4 = 923521 in all. The
      // item hash follows, then 1 or 0 for selected, then 1 or 0 for a listener.
      result = result * 31 + 0;
      result = result * 31 + 0;
      result = result * 31 + 0;
      result = result * 31 + 0;
      TextItem item = this.item;
      result = (result * 31 + (item != null ? item.hashCode() : 0)) * 31 + (this.itemSelected ? 1 : 0);
      result = result * 31 + (this.clickListener != null ? 1 : 0);
      return result;
   }

   @Override
   public final int getDefaultLayout() {
      // Views come from buildView, so there is no layout id to give.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Takes every span, so in a grid each tile fills its own row.
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      // A fixed type keeps Epoxy from deriving one from the layout id, which getDefaultLayout
      // cannot supply.
      return 0;
   }

   @Override
   public final com.airbnb.epoxy.EpoxyModel id(long id) {
      // Returns this model so the call can be chained.
      super.id(id);
      return this;
   }

   /**
    * Leaves the view with no stored listener until a bind call sets one again.
    */
   @Override
   public final void unbind(Object object) {
      ((AddTextStyleItemView)object).setClickListener(null);
   }

   @Override
   public final String toString() {
      return "AddTextItemViewModel_{item_TextItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
   }
}
