/*
 * Card-shaped colour swatch that inflates its layout into itself and wraps the image view and two
 * selection backgrounds in a ColorItemBinding. The constructor then sets a 40 dp icon size, the
 * default card elevation and a corner radius taken from resources. The colour string, selected
 * flag, click listener and icon size are plain fields whose setters only store values; setting
 * them changes no view state in this class.
 */
package ixvelio.app.magiccut.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ColorItemBinding;

import ixvelio.app.magiccut.R;

public final class ColorItemView extends CardView {
    public ColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.snap_edit_color_item_view, this);
        // id always holds the child currently being looked up, so if a lookup fails the exception
        // names the first missing view.
        int id;
        id = R.id.image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewHelpers.findChildViewById(id, this);
        if (imageView != null) {
            id = R.id.selected_bg1;
            View selectedBg1 = ViewHelpers.findChildViewById(id, this);
            if (selectedBg1 != null) {
                id = R.id.selected_bg2;
                View selectedBg2 = ViewHelpers.findChildViewById(id, this);
                if (selectedBg2 != null) {
                    // The binding is built only after all three children are found; the return
                    // skips the throw below.
                    binding = new ColorItemBinding(this, imageView, selectedBg1, selectedBg2);
					setIconSizeDp(40.0F);
					// getDimensionPixelSize rounds the dimension to whole pixels before the float
					// cast that the CardView setters need.
					setCardElevation((float) getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
					setRadius((float) getResources().getDimensionPixelSize(R.dimen.margin_3));
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final ColorItemBinding binding;
    /**
     * Measured in dp and set to 40 by the constructor; changing it here does not resize the image
     * view.
     */
    public float iconSizeDp;
    /**
     * Starts false, and the setter only records the value.
     */
    public boolean itemSelected;
    public android.view.View.OnClickListener clickListener;
    public String color;

    public final android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getColor() {
        return this.color;
    }

    public final float getIconSizeDp() {
        return this.iconSizeDp;
    }

    public final void setClickListener(final android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setColor(final String color) {
        this.color = color;
    }

    public final void setIconSizeDp(final float iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
    }

    public final void setItemSelected(final boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
