/*
 * Builds a new LayerBackgroundView each time it is invoked and returns it as the Function0 result.
 * The view gets a generated id and centered FrameLayout params that fill the parent in both
 * directions.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerBackgroundView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerBackgroundViewFactory extends Lambda implements Function0 {
    public final Context context;

    public LayerBackgroundViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        View bg = new LayerBackgroundView(this.context, null);
        // generateViewId returns an id that no resource id uses, so each background view made here
        // can be told apart from the others.
        bg.setId(View.generateViewId());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); // matchParent and matchParent
        params.gravity = Gravity.CENTER;
        bg.setLayoutParams(params);
        return bg;
    }
}
