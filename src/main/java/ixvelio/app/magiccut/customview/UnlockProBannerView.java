/*
 * An upgrade banner that inflates its layout into itself, checks six child views and keeps four
 * things in an UnlockProBannerBinding: the root, the bottom frame, the body text and the sale
 * badge. setDiscount then chooses between showing the sale badge and showing the body text, based
 * on the value it is given.
 */
package ixvelio.app.magiccut.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.UnlockProBannerBinding;

import ixvelio.app.magiccut.R;

public final class UnlockProBannerView extends ConstraintLayout {

    public final UnlockProBannerBinding binding;

    public UnlockProBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_unlock_pro_banner, this);
        // The icon, banner image and title are only checked for presence and are not stored in the
        // binding. id always holds the last ID tried, so the exception names the first missing
        // view.
        int id = R.id.bottom_view;
        FrameLayout frameLayout = (FrameLayout) ViewHelpers.findChildViewById(id, this);
        if (frameLayout != null) {
            id = R.id.ivIcon;
            if (((ImageView) ViewHelpers.findChildViewById(id, this)) != null) {
                id = R.id.ivUnlockProBanner;
                if (((AppCompatImageView) ViewHelpers.findChildViewById(id, this)) != null) {
                    id = R.id.tvBody;
                    TextView body = (TextView) ViewHelpers.findChildViewById(id, this);
                    if (body != null) {
                        id = R.id.tvSale;
                        TextView sale = (TextView) ViewHelpers.findChildViewById(id, this);
                        if (sale != null) {
                            id = R.id.tvTitle;
                            if (((TextView) ViewHelpers.findChildViewById(id, this)) != null) {
                                this.binding = new UnlockProBannerBinding(this, frameLayout, body, sale);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName;
        resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Example: a discount of 30 shows the badge with 30 as the string's format argument and hides
     * the body. A discount of 0 hides the badge and shows the body.
     */
    public final void setDiscount(int discount) {
        UnlockProBannerBinding unlockProBannerBinding;
        unlockProBannerBinding = binding;
        TextView textView;
        textView = unlockProBannerBinding.tvSale;
        textView.setVisibility((discount > 0) ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden, so it is already current if a later call
        // makes the badge visible.
        textView.setText(textView.getResources().getString(R.string.premium_plan_badge_sale_up_to, new Object[]{Integer.valueOf(discount)}));
        View view;
        view = unlockProBannerBinding.tvBody;
        // The body text is only shown when there is no discount.
        view.setVisibility((discount != 0) ? View.GONE : View.VISIBLE);
    }
}
