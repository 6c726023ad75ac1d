/*
 * A ConstraintLayout row that shows a category title, a more button and a badge image. It inflates
 * its layout into itself, finds the three child views and keeps them in a binding. The category
 * and click listener are plain fields set from outside, and the category must be set before
 * getItem is called, because getItem throws otherwise.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.HomeTemplateTitleViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.HomeTemplateCategory;

public final class HomeTemplateTitleView extends ConstraintLayout {
    public final HomeTemplateTitleViewBinding binding;
    /**
     * Null until setItem is called, and getItem throws while it is unset.
     */
    public HomeTemplateCategory item;
    public View.OnClickListener clickListener;

    public HomeTemplateTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.home_template_title_view, this);

        // id always holds the view being looked up, so the exception below names the first view that
        // came back null.
        int id = R.id.iv_more;
        ImageView ivMore = (ImageView) ViewHelpers.findChildViewById(R.id.iv_more, this);
        if (ivMore != null) {
            id = R.id.title;
            TextView title = (TextView) ViewHelpers.findChildViewById(R.id.title, this);
            if (title != null) {
                id = R.id.tv_badge;
                ImageView tvBadge = (ImageView) ViewHelpers.findChildViewById(R.id.tv_badge, this);
                if (tvBadge != null) {
                    // Reached only when all three views are found, so every view in the binding is
                    // non-null.
                    binding = new HomeTemplateTitleViewBinding(this, ivMore, title, tvBadge);
                    return;
                }
            }
        }
        // Names the first view that is missing, so if iv_more is found but the title is not, the
        // message gives the title's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final HomeTemplateCategory getItem() {
        HomeTemplateCategory homeTemplateCategory = this.item;
        if (homeTemplateCategory != null) {
            return homeTemplateCategory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(HomeTemplateCategory homeTemplateCategory) {
        // Throws on null, so once an item is set it cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(homeTemplateCategory, "<set-?>");
        this.item = homeTemplateCategory;
    }
}
