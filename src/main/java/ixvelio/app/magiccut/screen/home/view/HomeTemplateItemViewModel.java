/*
 * Describes one home template cell to Epoxy. Callers such as HomeEpoxyController write the public
 * fields directly and set the matching bits in assignedAttributes. addTo installs any span
 * override and enforces the two required bits, bind hands the values to the view, and
 * handlePostBind lets the view apply them. equals and hashCode decide when Epoxy rebinds.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import ixvelio.app.magiccut.data.template.Template;

/**
 * Model for one template cell (HomeTemplateItemView), built in code. template and gridCol (the
 * view's item and gridCol) are required; notifyMutation marks a change and spanSizeCallback, when
 * set, overrides the span size once the model is added.
 */
public final class HomeTemplateItemViewModel extends EpoxyModel<HomeTemplateItemView> implements GeneratedModel<HomeTemplateItemView> {
    /**
     * Bit 0 stands for template and bit 1 for gridCol, matching the order HomeEpoxyController sets
     * them; nothing here reads bit 2.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    public Template template;
    public String gridCol;
    public View.OnClickListener clickListener;
    public EpoxyModel.SpanSizeOverrideCallback spanSizeCallback;

    @Override
    public final HomeTemplateItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final void notifyMutation() {
        onMutation();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The override is installed before super.addTo, so the model carries it from the moment it
        // is added.
        if (spanSizeCallback != null) {
            spanSizeOverride(spanSizeCallback);
        }
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A cell without a template or gridCol raises IllegalStateException during the build.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, HomeTemplateItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(HomeTemplateItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // useProps runs after bind has set the click listener, item and column count, so the view
        // can apply them together.
        view.useProps();
    }

    @Override
    public final void bind(HomeTemplateItemView view) {
        // All three values are handed over on every bind, even when unchanged.
        view.setClickListener(clickListener);
        view.setItem(template);
        view.setGridCol(gridCol);
    }

    @Override
    public final void unbind(HomeTemplateItemView view) {
        // Drops the listener so a recycled view keeps no click for its old template.
        view.setClickListener(null);
    }

    @Override
    protected final View buildView(ViewGroup parent) {
        HomeTemplateItemView view = new HomeTemplateItemView(parent.getContext(), null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected final int getViewType() {
        // Returning 0 leaves the view type for Epoxy to assign, as no layout resource stands for
        // this view.
        return 0;
    }

    @Override
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HomeTemplateItemViewModel) || !super.equals(obj)) {
            return false;
        }
        HomeTemplateItemViewModel other = (HomeTemplateItemViewModel) obj;
        // The listener counts only by presence, so new listener objects from each build do not
        // force a rebind; spanSizeCallback takes no part in equality.
        return java.util.Objects.equals(template, other.template) && java.util.Objects.equals(gridCol, other.gridCol)
                && (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Matches equals, so the mutation check sees a change only in template, gridCol or whether
        // a listener is set.
        return java.util.Objects.hash(super.hashCode(), template, gridCol, clickListener != null);
    }
}
