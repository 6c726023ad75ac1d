/*
 * Epoxy model that builds a colour swatch view in code and binds a colour, a selected flag and a
 * click listener to it. Setters record changes through onMutation, and addTo refuses a model
 * without a colour. Binding happens in two steps: bind copies the props onto the view, then
 * handlePostBind applies them to the tint, the selection rings and the click handler.
 */
package ixvelio.app.magiccut.customview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.Objects;

/**
 * Model for one colour swatch (ColorItemView), built in code. The colour is required. After the
 * props are set the swatch shows the colour, the selection rings and takes the clicks.
 */
public final class ColorItemViewModel extends EpoxyModel<ColorItemView> implements GeneratedModel<ColorItemView> {
    /**
     * Bit 0 records that a colour was set; only the colour is tracked, as the flag and listener
     * can stay false and null.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    public String color;
    public boolean itemSelected;
    public View.OnClickListener clickListener;

    @Override
    public final ColorItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final ColorItemViewModel color(String color) {
        assignedAttributes.set(0);
        // onMutation comes before each change so Epoxy can reject a model altered after it was
        // added to a controller.
        onMutation();
        this.color = color;
        return this;
    }

    public final ColorItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final ColorItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked once the model has been added, so a swatch without a colour throws while the
        // controller builds rather than at bind time.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setColor");
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ColorItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ColorItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Color.parseColor throws on a string that is not a colour, so colours must come in a form
        // such as "#RRGGBB".
        view.binding.imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(view.getColor())));
        int visibility = view.itemSelected ? View.VISIBLE : View.GONE;
        view.binding.selectedBg1.setVisibility(visibility);
        view.binding.selectedBg2.setVisibility(visibility);
        view.setOnClickListener(view.getClickListener());
    }

    @Override
    public final void bind(ColorItemView view) {
        view.setClickListener(clickListener);
        view.setColor(color);
        view.setItemSelected(itemSelected);
    }

    @Override
    public final void unbind(ColorItemView view) {
        // Clearing the listener keeps a recycled view from calling back into an earlier model's
        // lambda.
        view.setClickListener(null);
    }

    @Override
    protected final View buildView(ViewGroup parent) {
        // Built in code at wrap-content size; no layout resource exists for it, which is why
        // getDefaultLayout below throws.
        ColorItemView view = new ColorItemView(parent.getContext(), null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected final int getViewType() {
        return 0;
    }

    @Override
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorItemViewModel) || !super.equals(obj)) {
            return false;
        }
        ColorItemViewModel other = (ColorItemViewModel) obj;
        // The listener counts only by whether one is set, so a new lambda on each build does not
        // make Epoxy see a changed model and rebind.
        return Objects.equals(color, other.color) && itemSelected == other.itemSelected
                && (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), color, itemSelected, clickListener != null);
    }
}
