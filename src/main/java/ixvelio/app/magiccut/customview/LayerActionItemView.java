/*
 * Lays out a layer action vertically and centred, and fills its icon and label from the view's own
 * src and text attributes. It exposes both through the binding and two getters.
 */
package ixvelio.app.magiccut.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.LayerActionItemViewBinding;

import ixvelio.app.magiccut.R;

/**
 * One action of a layer menu: an icon (android:src) over a label (android:text), with a dot that
 * the menu shows while the action's effect is on.
 */
public final class LayerActionItemView extends LinearLayout {
    public final LayerActionItemViewBinding binding;

    public LayerActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layer_action_item_view, this);
        binding = new LayerActionItemViewBinding(this, findViewById(R.id.icon), findViewById(R.id.label), findViewById(R.id.view_dot));
        // Values come back in the order of the requested array, so index 0 is src and 1 is text.
        // An attribute left out gives null and an empty icon or label.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        binding.icon.setImageDrawable(attributes.getDrawable(0));
        binding.label.setText(attributes.getText(1));
        // The typed array must be recycled once read.
        attributes.recycle();
    }

    public final ImageView getImageView() {
        return binding.icon;
    }

    public final TextView getTextView() {
        return binding.label;
    }
}
