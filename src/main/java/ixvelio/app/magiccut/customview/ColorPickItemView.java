/*
 * Card-shaped entry for the colour picker. It inflates its layout into itself, checks that the
 * image view exists, and styles the card with the default elevation, a corner radius and the
 * theme's touch ripple as foreground. The icon size (default 40 dp) and the click listener are
 * stored fields whose accessors change no view state here.
 */
package ixvelio.app.magiccut.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.magiccut.R;

public final class ColorPickItemView extends CardView {
    public ColorPickItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.ixvelio_color_pick_item_view, this);
        int id;
        id = R.id.image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewHelpers.findChildViewById(id, this);
        // The image view is only checked for presence and not kept. If it is missing, construction
        // fails with its resource name in the message.
        if (imageView == null) {
            String resourceName = getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        android.util.TypedValue typedValue;
		setCardElevation((float) getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
		setRadius((float) getResources().getDimensionPixelSize(R.dimen.margin_3));
        typedValue = new android.util.TypedValue();
        // Use the theme's ripple as foreground for touch feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
		// Because resolveAttribute is called with resolveRefs set to true, resourceId holds the
		// drawable that the theme attribute points to, and getDrawable then loads it.
		final int resourceId;
		resourceId = typedValue.resourceId;
		setForeground(ContextCompat.getDrawable(context, resourceId));
    }
    /**
     * Instance initializers run right after the super call, so this value is already set when the
     * rest of the constructor runs.
     */
    public float iconSizeDp = 40.0F;
    public android.view.View.OnClickListener clickListener;

    public final android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final float getIconSizeDp() {
        return this.iconSizeDp;
    }

    public final void setClickListener(final android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setIconSizeDp(final float iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
    }

}
