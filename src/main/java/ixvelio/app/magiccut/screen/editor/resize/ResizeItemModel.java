/*
 * Describes one resize-preset cell to Epoxy and draws it. bind copies the five public fields onto
 * the ResizeItemView, then handlePostBind reads them back from the view to size the cell, shape
 * its preview frame and thumbnail, mark it, and wire the click. addTo checks the two required
 * values. equals and hashCode cover the same fields, so Epoxy's diff rebinds a cell only when one
 * of them changes.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.Objects;

import databinding.ResizeItemBinding;
import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.data.template.Template;

/**
 * Model for one size preset (ResizeItemView), built in code: template is the item, sizeValue the
 * number of cells across the screen, ratio the preview frame's width:height shared by every cell,
 * checked the selection. After the props are set the cell shows the preset's title and a shape of
 * its ratio, marks the original size and the selection, and takes the clicks.
 */
public final class ResizeItemModel extends EpoxyModel<ResizeItemView> implements GeneratedModel<ResizeItemView> {
    /**
     * Going by the messages addTo throws, bit 0 records that template was assigned and bit 1 that
     * sizeValue was; addTo reads only these two bits.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public Template template;
    public String sizeValue;
    public String ratio;
    public boolean checked;
    public View.OnClickListener clickListener;

    /**
     * Narrows Epoxy's id setter to this type so calls can be chained; Epoxy hashes the text into
     * the model's numeric id.
     */
    public final ResizeItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Runs Epoxy's mutation check for code that writes the public fields directly, so a change
     * made after the model was added can be caught.
     */
    public final void notifyMutation() {
        onMutation();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added first and checked after, so a missing template or size raises
        // IllegalStateException during the controller's model build.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ResizeItemView view, int position) {
        // With debug validation on, this throws if the model's hash changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ResizeItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Everything below reads values back from the view, which bind has already set, since
        // Epoxy runs handlePreBind, then bind, then handlePostBind.
        ResizeItemBinding binding = view.binding;
        Template item = view.getItem();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Cell width is the screen width divided by the column count, truncated: 1080 px with
        // sizeValue "4" gives 270, and with "2.5" gives 432. A value that is not a number makes
        // parseFloat throw NumberFormatException.
        params.width = (int) (view.getResources().getDisplayMetrics().widthPixels / Float.parseFloat(view.getGridCol()));
        view.setLayoutParams(params);
        ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) binding.previewContainer.getLayoutParams();
        // The frame takes ratio as a ConstraintLayout "W:H" string; because one ratio is shared,
        // every cell's frame has the same shape whatever its preset.
        frameParams.dimensionRatio = view.getMaxDimension();
        binding.previewContainer.setLayoutParams(frameParams);
        AspectRatio aspectRatio = item.getAspectRatio();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(view.getContext().getColor(R.color.tile));
        // The shape's intrinsic size is the preset's width and height, and FIT_CENTER scales it
        // into the frame keeping that proportion, so a 9:16 preset shows as a tall block and a
        // 16:9 one as a wide block.
        shape.setSize(aspectRatio.getWidth(), aspectRatio.getHeight());
        binding.viewThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.viewThumbnail.setImageDrawable(shape);
        // Only the template built with ORIGINAL_ID gets the original marker.
        binding.viewOriginal.setVisibility(ResizeActivity.ORIGINAL_ID.equals(item.getId()) ? View.VISIBLE : View.GONE);
        binding.title.setText(item.getTitle());
        binding.container.setSelected(view.getItemSelected());
        // The listener that bind gave the view becomes the click handler for the whole cell.
        view.setOnClickListener(view.getClickListener());
    }

    @Override
    public final void bind(ResizeItemView view) {
        view.setItem(template);
        view.setGridCol(sizeValue);
        view.setMaxDimension(ratio);
        view.setItemSelected(checked);
        view.setClickListener(clickListener);
    }

    @Override
    public final void unbind(ResizeItemView view) {
        // Clears the listener so a recycled view holds no click for a template it no longer shows.
        view.setClickListener(null);
    }

    @Override
    protected final View buildView(ViewGroup parent) {
        ResizeItemView view = new ResizeItemView(parent.getContext(), null);
        // Width starts as WRAP_CONTENT and is replaced by the column-based width on each bind.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected final int getViewType() {
        // Returning 0 leaves the view type for Epoxy to assign, since no layout resource stands
        // for this view.
        return 0;
    }

    @Override
    protected final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResizeItemModel) || !super.equals(obj)) {
            return false;
        }
        ResizeItemModel other = (ResizeItemModel) obj;
        // The click listener counts only by whether it is set, so a new listener object on each
        // build does not make Epoxy rebind an otherwise equal cell.
        return Objects.equals(template, other.template) && Objects.equals(sizeValue, other.sizeValue)
                && Objects.equals(ratio, other.ratio) && checked == other.checked
                && (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares, with the listener counted by presence only;
        // the mutation and bind checks rely on this hash.
        return Objects.hash(super.hashCode(), template, sizeValue, ratio, checked, clickListener != null);
    }
}
