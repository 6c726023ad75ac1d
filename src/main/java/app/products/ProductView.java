/*
 * Card view for one plan that inflates its own layout into itself, takes a selector background and
 * equal padding, and shows a product's title and price once it is given one. The premium screen
 * drives the outline by toggling the view's selected state.
 */
package app.products;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.billing.Product;

import ixvelio.app.magiccut.R;

/** A plan's card on the premium screen: its title and price, outlined when chosen. */
public final class ProductView extends FrameLayout {
    /**
     * product is null until setProduct runs. The premium screen compares it to decide which card
     * is selected.
     */
    public Product product;

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_product, this);
        setBackgroundResource(R.drawable.selector_stroke_purple_gray_corner_10dp);
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_3);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Calling setProduct again rebinds the card; the title and price views are looked up each
     * time.
     */
    public void setProduct(Product product) {
        this.product = product;
        ((TextView) findViewById(R.id.tvTitle)).setText(product.getTitle());
        ((TextView) findViewById(R.id.tvPrice)).setText(product.getPrice());
    }
}
