/*
 * Reacts to combined paging load states for the picker activity. At the end of the appended data
 * it triggers a fresh model build on the activity's Epoxy controller, so the list picks up the
 * last page.
 */
package vj;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import o1.CombinedLoadStates;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Unit;

/**
 * Requests a model rebuild only when states.append.endOfPaginationReached is true; other updates are ignored.
 * imagePickerController must be set by then, or this throws.
 */
public final class ModelRebuildOnLoad extends Lambda implements Function1 {
    public final ImagePickerActivity activity;

    public ModelRebuildOnLoad(ImagePickerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object loadStates) {
        CombinedLoadStates states = (CombinedLoadStates) loadStates;
        // A null states value throws here before the append state is read.
        Intrinsics.checkNotNullParameter(states, "it");
        if (states.append.endOfPaginationReached) {
            ImagePickerActivity activity = this.activity;
            EpoxyController controller = activity.imagePickerController;
            if (controller != null) {
                controller.requestModelBuild();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
                // This throw is not reached, because the preceding call always throws.
                throw null;
            }
        }
        // Returns Unit whether or not a rebuild was requested.
        return Unit.INSTANCE;
    }
}
