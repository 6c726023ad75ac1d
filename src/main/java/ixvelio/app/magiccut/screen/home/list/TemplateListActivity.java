/*
 * Lists the templates of one home category. The category comes from the "data" parcelable extra;
 * its title fills the title text, and its id picks the layout manager and the model builder for
 * the list. onCreate makes the lazily inflated binding the content view, wires the back button and
 * logs the screen launch with the category id.
 */
package ixvelio.app.magiccut.screen.home.list;

import analytics.AnalyticsTracker;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import d0.ContextCompatLock;
import java.util.Objects;

import databinding.TemplateListBinding;

import ixvelio.app.magiccut.screen.home.BaseTemplateActivity;

import ixvelio.app.magiccut.data.HomeTemplateCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import templatecontrol.TemplateController;

import app.templates.IndexedTemplateModelsBuilder;
import app.templates.TemplateModelsBuilder;

import tracking.BackNavigationEvent;

import utils.LayerShadowUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TemplateListActivity extends BaseTemplateActivity {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must be read only on the main
     * thread, where onCreate and the click handler run.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListBindingFactory(this));

    public final TemplateController controller = TemplateController.INSTANCE;


    public final TemplateListBinding getBinding() {
        return (TemplateListBinding) this.binding.getValue();
    }

    /**
     * Reads the intent again on every call. checkNotNull throws NullPointerException if the
     * activity was started without a "data" extra, and every caller depends on that extra.
     */
    public final HomeTemplateCategory getCategory() {
        Intent intent = getIntent();
        HomeTemplateCategory parcelableExtra = intent.getParcelableExtra("data");
        Intrinsics.checkNotNull(parcelableExtra);
        return parcelableExtra;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call happens here, and it inflates the layout through
        // ListBindingFactory.
        setContentView(this.getBinding().root);

        TextView title = this.getBinding().title;
        // The title is resolved in this order: the string getTitleString finds for the category's
        // title id name, then the category's own title, then an empty string. This way setText
        // never receives null.
        String titleString = LayerShadowUtils.getTitleString(this, getCategory().getTitleIdName());

        if (titleString == null) {
            titleString = getCategory().getTitle();
            if (titleString == null) {
                titleString = "";
            }
        }

        title.setText(titleString);

        ImageButton backButton = getBinding().backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.ibBack");

        UiHelpers.onClick(backButton, new TemplateListActivity.BackClickListener());

        // Handle RcV settings
        if (Intrinsics.areEqual(getCategory().getId(), "template_white")) {
            // Only the category with id template_white gets a two-column staggered grid. areEqual
            // compares in a null-safe way, so a null id falls through to the regular grid.
            getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            EpoxyRecyclerView recyclerview = getBinding().recyclerView;
            recyclerview.setItemSpacingDp(12);
            // Sets left padding 16 and right padding 4, both passed through dpToPx, and bottom
            // padding 16, while keeping the view's existing top padding.
            recyclerview.setPadding(ViewHelpers.dpToPx(16.0F), getBinding().recyclerView.getPaddingTop(), ViewHelpers.dpToPx(4.0F), ViewHelpers.dpToPx(16.0F));
            recyclerview = getBinding().recyclerView;
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            Object lock = ContextCompatLock.LOCK;
            Drawable drawable = ContextCompat.getDrawable(this, ixvelio.app.magiccut.R.drawable.divider_horizontal_12dp);
            // Throws if the divider drawable cannot be loaded, so this resource must exist.
            Intrinsics.checkNotNull(drawable);
            itemDecoration.setDrawable(drawable);
            recyclerview.addItemDecoration(itemDecoration);
            getBinding().recyclerView.withModels(new IndexedTemplateModelsBuilder(this));
        } else {
            // Every other category uses a fixed two-column GridLayoutManager, with item spacing 11
            // and padding 16 on both sides.
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            getBinding().recyclerView.setItemSpacingDp(11);
            getBinding().recyclerView.setPadding(ViewHelpers.dpToPx(16.0F), getBinding().recyclerView.getPaddingTop(), ViewHelpers.dpToPx(16.0F), ViewHelpers.dpToPx(16.0F));
            getBinding().recyclerView.withModels(new TemplateModelsBuilder(this));
        }

        String id = getCategory().getId();
        TemplateController templateController = controller;
        Objects.requireNonNull(templateController);
        Intrinsics.checkNotNullParameter(id, "categoryId");

        // The bundle holds one entry, template_category set to the category id; for example, it
        // holds template_white for that category.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("template_category", id));
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_SELECT_LAUNCH", bundle, false);
    }

    /**
     * An inner class, so invoke can reach the enclosing activity's controller and finish it.
     * super(1) gives Function1's arity of one, the clicked view.
     */
    private final class BackClickListener extends Lambda implements Function1 {
        BackClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            TemplateListActivity activity = TemplateListActivity.this;
            TemplateController controller = activity.controller;
            Objects.requireNonNull(controller);
            // The back-navigation event is logged before finish is called, so it is recorded for
            // every back click.
            BackNavigationEvent.Companion.from(controller).log();

            activity.finish();

            return Unit.INSTANCE;
        }
    }
}
