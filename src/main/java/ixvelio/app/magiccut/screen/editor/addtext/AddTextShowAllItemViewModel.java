/*
 * Epoxy model for the "see all" tile. bind copies the click listener onto the field of
 * AddTextSeeAllItemView. handlePostBind then passes that stored field to setOnClickListener, so a
 * click reaches whichever listener the view holds after bind. equals and hashCode track only
 * whether a listener is present, no field is required, and the tile spans the full row.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;

public final class AddTextShowAllItemViewModel extends com.airbnb.epoxy.EpoxyModel implements GeneratedModel<AddTextSeeAllItemView> {
   /**
    * Null by default, in which case null is what the view stores and later installs.
    */
   public View.OnClickListener clickListener = null;

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, AddTextSeeAllItemView object, int position) {
      AddTextSeeAllItemView view = (AddTextSeeAllItemView)object;
      // Same state check as in the text-style model, run before bind.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(AddTextSeeAllItemView object, int position) {
      AddTextSeeAllItemView view = (AddTextSeeAllItemView)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      // Installs the listener that a bind call stored on the view, not this model's field directly.
      view.setOnClickListener(view.clickListener);
   }

   @Override
   public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      // No field is required here, so nothing is checked after adding.
      this.addWithDebugValidation(controller);
   }

   @Override
   public final void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
      AddTextSeeAllItemView view = (AddTextSeeAllItemView)object;
      // If there is no previous model of this type, the listener is copied outright.
      if (!(previousModel instanceof AddTextShowAllItemViewModel)) {
         view.setClickListener(this.clickListener);
      } else {
         AddTextShowAllItemViewModel that = (AddTextShowAllItemViewModel)previousModel;
         // Null versus non-null is the only change noticed; with two different non-null listeners,
         // the view keeps the one it already stored.
         if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(this.clickListener);
         }
      }

   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof AddTextShowAllItemViewModel)) {
         return false;
      } else if (!super.equals(object)) {
         return false;
      } else {
         AddTextShowAllItemViewModel that = (AddTextShowAllItemViewModel)object;
         that.getClass();
         // Equal models need only agree on whether a listener is present.
         return (this.clickListener == null) == (that.clickListener == null);
      }
   }

   /**
    * Copies the listener unconditionally; handlePostBind then installs it.
    */
   @Override
   public final void bind(Object object) {
      ((AddTextSeeAllItemView)object).setClickListener(this.clickListener);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      // Built in code with the parent's context, since getDefaultLayout cannot supply a layout.
      View view = new AddTextSeeAllItemView(parent.getContext());
      // WRAP_CONTENT in both directions
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      result = result * 31 + 0;
      result = result * 31 + 0;
      result = result * 31 + 0;
      result = result * 31 + 0;
      // The four zero terms multiply the super hash by 31 four times; the last term adds 1 for a
      // listener and 0 without one.
      return result * 31 + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Takes every span, giving the tile a full row in a grid.
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      // A fixed view type, so Epoxy does not ask for the unsupported layout id.
      return 0;
   }

   @Override
   public final com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * Clears the stored listener, so a following handlePostBind would install null.
    */
   @Override
   public final void unbind(Object object) {
      ((AddTextSeeAllItemView)object).setClickListener(null);
   }

   @Override
   public final String toString() {
      return "AddTextShowAllItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
   }
}
