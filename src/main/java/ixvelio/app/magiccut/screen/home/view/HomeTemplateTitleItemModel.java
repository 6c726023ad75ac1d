/*
 * An Epoxy model that binds one home category to a HomeTemplateTitleView built in code, spanning
 * the whole grid row. The builder-style item and clickListener setters record each mutation, and
 * addTo refuses the model unless item was set. bind copies the item and listener onto the view, or
 * with a previous model only what changed. handlePostBind then reads the item back from the view
 * to fill the title, show the more button for categories with over six templates, pick a badge
 * image and wire the more button. equals and hashCode compare the item by value but the listener
 * only by whether it is null.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.gms.internal.measurement.UiHelpers;

import databinding.HomeTemplateTitleViewBinding;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.HomeTemplateCategory;
import ixvelio.app.magiccut.data.template.Template;

import kotlin.text.StringsKt;

import utils.LayerShadowUtils;

public final class HomeTemplateTitleItemModel extends EpoxyModel implements GeneratedModel<HomeTemplateTitleView> {
    public HomeTemplateCategory item;
    public View.OnClickListener clickListener;
    /**
     * Bit 0 records that item was assigned, and addTo checks it.
     */
    public final BitSet assignedAttributes = new BitSet(2);
    public final HomeTemplateTitleItemModel clickListener(TitleClickListener listener) {
        // onMutation runs before the field changes, so Epoxy can reject edits made after the model
        // was added to a controller.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    public final HomeTemplateTitleItemModel item(HomeTemplateCategory homeTemplateCategory) {
        this.assignedAttributes.set(0);
        onMutation();
        this.item = homeTemplateCategory;
        return this;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "HomeTemplateTitleItemViewModel_{item_HomeTemplateCategory=" + this.item + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, HomeTemplateTitleView view, int position) {
        // Throws if the model's state changed after it was added, which catches edits made between
        // add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final HomeTemplateTitleView homeTemplateTitleView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        HomeTemplateTitleViewBinding binding = homeTemplateTitleView.binding;
        TextView textView = binding.title;
        Context context = homeTemplateTitleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Prefers a string looked up by the category's title id name. When that gives null, the
        // raw title is used, and a null title becomes an empty string.
        String text = LayerShadowUtils.getTitleString(context, homeTemplateTitleView.getItem().getTitleIdName());
        if (text == null) {
            String title = homeTemplateTitleView.getItem().getTitle();
            text = title != null ? title : "";
        }
        textView.setText(text);
        View moreView = binding.ivMore;
        Intrinsics.checkNotNullExpressionValue(moreView, "binding.ivMore");
        Template template = HomeTemplateSizes.itemMoreTemplate;
        HomeTemplateCategory homeTemplateCategory = homeTemplateTitleView.getItem();
        Intrinsics.checkNotNullParameter(homeTemplateCategory, "item");
        List<Template> items = homeTemplateCategory.getItems();
        // A category whose items are null counts as empty, so the more button is hidden.
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        // The "more" button is shown only when the category has more than six templates.
        moreView.setVisibility(items.size() > 6 ? View.VISIBLE : View.GONE);
        ImageView imageView = binding.tvBadge;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.tvBadge");
        String badge = homeTemplateTitleView.getItem().getBadge();
        // The badge shows only for a non-null, non-blank value, so null, "" and "  " all hide it.
        imageView.setVisibility((!(badge == null || StringsKt.isBlank(badge))) ^ true ? View.GONE : View.VISIBLE);
        String badge2 = homeTemplateTitleView.getItem().getBadge();
        if (badge2 != null) {
            // Matching is case-sensitive: "Hot"/"hot" and "New"/"new" pick their drawables, and
            // any other value such as "HOT" sets no image.
            switch (badge2) {
                case "Hot":
                    imageView.setImageResource(R.drawable.badge_hot);
                    break;
                case "New":
                    imageView.setImageResource(R.drawable.badge_new);
                    break;
                case "hot":
                    imageView.setImageResource(R.drawable.badge_hot);
                    break;
                case "new":
                    imageView.setImageResource(R.drawable.badge_new);
                    break;
                default:
                    break;
            }
        }
        // A new listener holding this view is set on the more button at every bind.
        UiHelpers.onClick(moreView, new MoreButtonClickListener(homeTemplateTitleView));
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checked on add, so a model without an item fails here and not later, when getItem would
        // throw during post-bind.
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object view, EpoxyModel previousModel) {
        HomeTemplateTitleView homeTemplateTitleView = (HomeTemplateTitleView) view;
        // Without a previous model of this type, everything is bound the same way as in
        // bind(Object).
        if (!(previousModel instanceof HomeTemplateTitleItemModel)) {
            homeTemplateTitleView.setClickListener(this.clickListener);
            homeTemplateTitleView.setItem(this.item);
            return;
        }
        HomeTemplateTitleItemModel homeTemplateTitleItemModel = (HomeTemplateTitleItemModel) previousModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Listeners are compared only by nullness, matching equals and hashCode, so swapping one
        // non-null listener for another does not update the view.
        if ((onClickListener == null) != (homeTemplateTitleItemModel.clickListener == null)) {
            homeTemplateTitleView.setClickListener(onClickListener);
        }
        HomeTemplateCategory homeTemplateCategory = this.item;
        HomeTemplateCategory homeTemplateCategory2 = homeTemplateTitleItemModel.item;
        // The item is set again only when it differs by equals, and two nulls count as equal.
        if (homeTemplateCategory != null) {
            if (homeTemplateCategory.equals(homeTemplateCategory2)) {
                return;
            }
        } else if (homeTemplateCategory2 == null) {
            return;
        }
        homeTemplateTitleView.setItem(this.item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeTemplateTitleItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeTemplateTitleItemModel homeTemplateTitleItemModel = (HomeTemplateTitleItemModel) obj;
        homeTemplateTitleItemModel.getClass();
        HomeTemplateCategory homeTemplateCategory = this.item;
        if (homeTemplateCategory == null ? homeTemplateTitleItemModel.item != null : !homeTemplateCategory.equals(homeTemplateTitleItemModel.item)) {
            return false;
        }
        return (this.clickListener == null) == (homeTemplateTitleItemModel.clickListener == null);
    }

    @Override
    public final void bind(Object view) {
        HomeTemplateTitleView homeTemplateTitleView = (HomeTemplateTitleView) view;
        homeTemplateTitleView.setClickListener(this.clickListener);
        homeTemplateTitleView.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The view is created in code with full width and wrap-content height, which is why
        // getDefaultLayout below throws.
        HomeTemplateTitleView homeTemplateTitleView = new HomeTemplateTitleView(context, null);
        homeTemplateTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeTemplateTitleView;
    }

    @Override
    public final int hashCode() {
        // The zero terms add nothing, so the result depends on super's hash, the item's hash and
        // whether a listener is set, the same things equals compares.
        int hashCode = (super.hashCode() * 31) + 0;
        HomeTemplateCategory homeTemplateCategory = this.item;
        return (((((hashCode * 31) + 0) * 31 + 0) * 31 + 0) * 31 + (homeTemplateCategory != null ? homeTemplateCategory.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the listener on the view once this model no longer binds it.
     */
    @Override
    public final void unbind(Object view) {
        ((HomeTemplateTitleView) view).setClickListener(null);
    }
}
