/*
 * A ConstraintLayout that inflates its own item layout and binds its five required children in the
 * constructor, failing fast if any child is absent. It then carries per-item state with getters
 * and setters for callers: a Template, a click listener, a grid column string, a maximum dimension
 * string and a selected flag. The Template must be set before it is read.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.ResizeItemBinding;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.template.Template;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeItemView extends ConstraintLayout {
    // Binding for layer_resize_item_view.xml
    public final ResizeItemBinding binding;
    // Click listener for the item view.
    public View.OnClickListener clickListener;
    /**
     * Starts as an empty string after construction and can never become null, because the setter
     * rejects null.
     */
    public String gridCol;
    // Item selected status of the item view.
    public boolean itemSelected;

    /**
     * May stay null; unlike gridCol, its setter accepts null.
     */
    public String maxDimension;

    /**
     * Stays null until setItem is called; getItem throws while it is unset.
     */
    public Template item;

    public ResizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views as children of this view, which is why
        // the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layer_resize_item_view, this);
        // Bind the view to a binding.
        int id = R.id.container;
        // id is reassigned before each lookup. When a nested check fails, id still names the
        // missing view; for example, a layout without title leaves id at R.id.title for the error
        // message below.
        ConstraintLayout root = (ConstraintLayout) ViewHelpers.findChildViewById(id, this);
        if (root != null) {
            id = R.id.preview_container;
            FrameLayout previewContainer = (FrameLayout) ViewHelpers.findChildViewById(id, this);
            if (previewContainer != null) {
                id = R.id.title;
                TextView title = (TextView) ViewHelpers.findChildViewById(id, this);
                if (title != null) {
                    id = R.id.view_original;
                    ImageView viewOriginal = (ImageView) ViewHelpers.findChildViewById(id, this);
                    if (viewOriginal != null) {
                        id = R.id.view_thumbnail;
                        ImageView viewThumbnail = (ImageView) ViewHelpers.findChildViewById(id, this);
                        if (viewThumbnail != null) {
                            this.binding = new ResizeItemBinding(this, root, previewContainer, title, viewOriginal, viewThumbnail);
                            // gridCol is initialized only on this success path, because any
                            // missing child throws before this line is reached.
                            this.gridCol = "";
                            return;
                        }
                    }
                }
            }
        }

        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getGridCol() {
        return this.gridCol;
    }

    public final Template getItem() {
        Template item = this.item;
        // An unset item throws UninitializedPropertyAccessException naming item. The throw null
        // after it is never reached, since that Kotlin helper always throws.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }

        return item;
    }

    public final boolean getItemSelected() {
        return this.itemSelected;
    }

    public final String getMaxDimension() {
        return this.maxDimension;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setGridCol(String gridCol) {
        Intrinsics.checkNotNullParameter(gridCol, "<set-?>");
        this.gridCol = gridCol;
    }

    public final void setItem(Template item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setMaxDimension(String maxDimension) {
        this.maxDimension = maxDimension;
    }


}
