/*
 * Epoxy model for the custom-colour cell, built in code and carrying only a click listener. As
 * with the swatch model, bind stores the listener on the view and handlePostBind attaches it.
 * unbind clears it for recycling.
 */
package ixvelio.app.magiccut.customview;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the custom-colour cell (ColorPickItemView), built in code. After the props are set the
 * cell takes the clicks.
 */
public final class ColorPickItemViewModel extends EpoxyModel<ColorPickItemView> implements GeneratedModel<ColorPickItemView> {
    public View.OnClickListener clickListener;

    @Override
    public final ColorPickItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final ColorPickItemViewModel clickListener(View.OnClickListener clickListener) {
        // onMutation lets Epoxy throw if the listener changes after the model was added.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // There is no required prop, so adding makes no further check.
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ColorPickItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ColorPickItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The listener is read back from the view, so it is the one bind just stored.
        view.setOnClickListener(view.getClickListener());
    }

    @Override
    public final void bind(ColorPickItemView view) {
        view.setClickListener(clickListener);
    }

    @Override
    public final void unbind(ColorPickItemView view) {
        // Cleared so a recycled cell holds no listener from an earlier model.
        view.setClickListener(null);
    }

    @Override
    protected final View buildView(ViewGroup parent) {
        ColorPickItemView view = new ColorPickItemView(parent.getContext(), null);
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
        // Only whether a listener is set takes part, so a fresh lambda per build counts as no
        // change. hashCode below follows the same rule: a set listener adds 1 to super.hashCode()
        // times 31.
        return obj instanceof ColorPickItemViewModel && super.equals(obj)
                && (clickListener == null) == (((ColorPickItemViewModel) obj).clickListener == null);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + (clickListener != null ? 1 : 0);
    }
}
