/*
 * A named EpoxyRecyclerView subclass for the editor's main menu that adds no behavior; it passes a
 * zero default style attribute and requires a non-null context.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorMainMenuEpoxyRecyclerView extends EpoxyRecyclerView {
    public EditorMainMenuEpoxyRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
