/*
 * Click handler that passes a view click on to the activity's back-press handling; the clicked
 * view must be non-null and is otherwise ignored.
 */
package editor.layer.tasks;

import android.view.View;

import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class BackPressedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public BackPressedHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
