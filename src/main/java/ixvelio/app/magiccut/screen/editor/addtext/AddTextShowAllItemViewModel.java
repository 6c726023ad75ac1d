package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;

/**
 * Model for the see-all tile. Its only state is the click listener, which is compared by null-ness
 * alone.
 */
public final class AddTextShowAllItemViewModel extends com.airbnb.epoxy.u_2 implements g0_2<AddTextSeeAllItemView> {
   public View.OnClickListener clickListener = null;

   @Override
   public final void a(Object object, int position) {
      AddTextSeeAllItemView holder = (AddTextSeeAllItemView)object;
      this.s(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void b(int position, Object object) {
      AddTextSeeAllItemView view = (AddTextSeeAllItemView)object;
      this.s(position, "The model was changed during the bind call.");
      // Installs the listener that e or f stored on the view, not this model's field directly.
      view.setOnClickListener(view.clickListener);
   }

   @Override
   public final void c(com.airbnb.epoxy.p controller) {
      // Unlike AddTextItemViewModel, no value is required, so adding never throws.
      controller.addInternal(this);
      this.d(controller);
   }

   @Override
   public final void e(com.airbnb.epoxy.u_2 previousModel, Object object) {
      AddTextSeeAllItemView view = (AddTextSeeAllItemView)object;
      if (!(previousModel instanceof AddTextShowAllItemViewModel)) {
         view.setClickListener(this.clickListener);
      } else {
         AddTextShowAllItemViewModel that = (AddTextShowAllItemViewModel)previousModel;
         // A different non-null listener counts as unchanged, so the view keeps the earlier one.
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
         // Presence-only comparison, which matches hashCode.
         return (this.clickListener == null) == (that.clickListener == null);
      }
   }

   /**
    * Copies the listener unconditionally; b then installs it.
    */
   @Override
   public final void f(Object object) {
      ((AddTextSeeAllItemView)object).setClickListener(this.clickListener);
   }

   @Override
   public final View h(ViewGroup parent) {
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
      // Adds 1 for a set listener and 0 for none.
      return result * 31 + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final int i() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int j(int totalSpanCount) {
      // Spans the full row.
      return totalSpanCount;
   }

   @Override
   public final int k() {
      return 0;
   }

   @Override
   public final com.airbnb.epoxy.u_2 l(long id) {
      super.l(id);
      return this;
   }

   /**
    * Clears the stored listener, so a following b call would install null.
    */
   @Override
   public final void r(Object object) {
      ((AddTextSeeAllItemView)object).setClickListener(null);
   }

   @Override
   public final String toString() {
      return "AddTextShowAllItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
   }
}
