/*
 * Describes one image-template cell to Epoxy and fills it in during bind itself: the title, then a
 * thumbnail or a live preview, and the clicks. Only template is required. addTo installs any span
 * override first and then checks that template was assigned. Bind works only with the values
 * stored on the model, and unbind undoes the click wiring.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import coil.Coil;
import coil.request.ImageRequest;
import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.template.Template;
import utils.LayerShadowUtils;

/**
 * Model for one image-template cell (HomeTemplateEmptyItemView), built in code. The view only keeps
 * its values, so binding also shows them: the title, then the thumbnail, or the live preview when
 * the template has none. notifyMutation marks a change and spanSizeCallback, when set, overrides the
 * span size once the model is added.
 */
public final class ImageTemplateItemViewModel extends EpoxyModel<HomeTemplateEmptyItemView> implements GeneratedModel<HomeTemplateEmptyItemView> {
    /**
     * Only bit 0, for template, is checked; gridCol, iconSize and clickListener may stay unset.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    public Template template;
    public String gridCol;
    public Float iconSize;
    public View.OnClickListener clickListener;
    public EpoxyModel.SpanSizeOverrideCallback spanSizeCallback;

    @Override
    public final ImageTemplateItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final void notifyMutation() {
        onMutation();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        if (spanSizeCallback != null) {
            spanSizeOverride(spanSizeCallback);
        }
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, HomeTemplateEmptyItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(HomeTemplateEmptyItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void bind(HomeTemplateEmptyItemView view) {
        view.setItem(template);
        // A null gridCol reaches the view as an empty string.
        view.setGridCol(gridCol == null ? "" : gridCol);
        view.setThumbnailSize(iconSize);
        view.setClickListener(clickListener);
        // The preview container gets the same listener, so taps on the preview area reach the same
        // handler as the cell.
        view.binding.previewContainer.setOnClickListener(clickListener);
        // A title found through the template's title id name wins; when that lookup returns null,
        // the template's own title is used.
        String title = LayerShadowUtils.getTitleString(view.getContext(), template.getTitleIdName());
        view.binding.title.setText(title != null ? title : template.getTitle());
        // A title that is empty or only whitespace hides the title view, so a cell without a title
        // leaves no space for it.
        view.binding.title.setVisibility(view.binding.title.getText().toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
        // Asks for a thumbnail sized to half the screen width, which is 540 on a 1080 px wide
        // display; the system display metrics are used, not the view's.
        String thumbnail = template.getOptimizeThumbnailUrl(Resources.getSystem().getDisplayMetrics().widthPixels / 2);
        // A null, empty or whitespace-only URL counts as no thumbnail.
        boolean hasThumbnail = thumbnail != null && !thumbnail.trim().isEmpty();
        // Exactly one of the thumbnail image and the live preview is visible.
        view.binding.viewThumbnail.setVisibility(hasThumbnail ? View.VISIBLE : View.GONE);
        view.binding.viewTemplate.setVisibility(hasThumbnail ? View.GONE : View.VISIBLE);
        if (hasThumbnail) {
            // Coil loads the image asynchronously and shows the placeholder in viewThumbnail until
            // the image arrives.
            Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(thumbnail)
                    .placeholder(R.drawable.ic_image_place_holder).target(view.binding.viewThumbnail).build());
        } else if (!template.getConcepts().isEmpty()) {
            // The live preview gets the template only when the template has concepts; with none,
            // the preview stays visible but gets no template in this bind.
            view.binding.viewTemplate.setTemplate(template);
        }
    }

    @Override
    public final void unbind(HomeTemplateEmptyItemView view) {
        // Both listeners set in bind are cleared, so a recycled view keeps no click for its old
        // template.
        view.setClickListener(null);
        view.binding.previewContainer.setOnClickListener(null);
    }

    @Override
    protected final View buildView(ViewGroup parent) {
        HomeTemplateEmptyItemView view = new HomeTemplateEmptyItemView(parent.getContext(), null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
}
