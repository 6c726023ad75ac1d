package app.products;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plan's card on the premium screen. */
public final class ProductView extends FrameLayout {
    public static final Companion Companion = new Companion();

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class Companion {
        public static final int DEFAULT_VALUE = 0;
    }
}
