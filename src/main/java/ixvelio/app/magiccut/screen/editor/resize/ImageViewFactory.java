/*
 * Builds a new AppCompatImageView each time it is invoked and returns it as the Function0 result.
 * The view gets a freshly generated id and FrameLayout params that fill the parent in both
 * directions and center the view.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFactory extends Lambda implements Function0 {
    public final Context context;

    public ImageViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AppCompatImageView view = new AppCompatImageView(this.context, null);
        // generateViewId returns an id that no resource id uses, so several views from this
        // factory stay distinct within one hierarchy.
        view.setId(View.generateViewId());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        return view;
    }
}
