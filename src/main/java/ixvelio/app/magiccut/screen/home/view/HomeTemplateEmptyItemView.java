/*
 * A ConstraintLayout item that inflates its layout into itself, finds five required child views
 * and keeps them in a binding, failing at construction if any one is missing. Callers then set the
 * template to show, the grid column string, an optional max dimension, an optional thumbnail size
 * and a click listener through the accessors, and the view only stores these. The template has to
 * be set before it is read, because reading an unset template throws.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.HomeTemplateEmptyItemViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.template.Template;

public final class HomeTemplateEmptyItemView extends ConstraintLayout {
    /**
     * Stays null until setItem is called, and getItem throws instead of returning null while it is
     * unset.
     */
    public Template item;
    /**
     * The constructor sets this to an empty string and setGridCol refuses null, so it is never
     * null after construction.
     */
    public String gridCol;
    public String maxDimension;
    public Float thumbnailSize;
    public View.OnClickListener clickListener;
    public final HomeTemplateEmptyItemViewBinding binding;

    public HomeTemplateEmptyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children to this view, which is
        // where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.home_template_empty_item_view, this);

        // id tracks the view being looked up, so the exception names the first view that came back
        // null.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewHelpers.findChildViewById(R.id.container, this);
        if (container != null) {
            id = R.id.preview_container;
            FrameLayout previewContainer = (FrameLayout) ViewHelpers.findChildViewById(R.id.preview_container, this);
            if (previewContainer != null) {
                id = R.id.title;
                TextView title = (TextView) ViewHelpers.findChildViewById(R.id.title, this);
                if (title != null) {
                    id = R.id.view_template;
                    HomeTemplatePreview viewTemplate = (HomeTemplatePreview) ViewHelpers.findChildViewById(R.id.view_template, this);
                    if (viewTemplate != null) {
                        id = R.id.view_thumbnail;
                        ImageView viewThumbnail = (ImageView) ViewHelpers.findChildViewById(R.id.view_thumbnail, this);
                        if (viewThumbnail != null) {
                            // Reached only when all five lookups succeed, so binding is assigned
                            // once and every view it holds is non-null.
                            binding = new HomeTemplateEmptyItemViewBinding(this, container, previewContainer, title, viewTemplate, viewThumbnail);
                            this.gridCol = "";
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, so a failed
        // title lookup names the title id.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getGridCol() {
        return this.gridCol;
    }

    public final Template getItem() {
        Template template = this.item;
        if (template != null) {
            return template;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final String getMaxDimension() {
        return this.maxDimension;
    }

    public final Float getThumbnailSize() {
        return this.thumbnailSize;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setGridCol(String str) {
        // Throws when str is null, which keeps gridCol non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gridCol = str;
    }

    public final void setItem(Template template) {
        Intrinsics.checkNotNullParameter(template, "<set-?>");
        this.item = template;
    }

    public final void setMaxDimension(String str) {
        this.maxDimension = str;
    }

    public final void setThumbnailSize(Float size) {
        this.thumbnailSize = size;
    }
}
