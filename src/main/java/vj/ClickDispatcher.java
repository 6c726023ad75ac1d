package vj;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import editor.EditorHistory;
import editor.EditorHistoryHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;
import ixvelio.app.magiccut.screen.removebg.customview.BrushImageView;
import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import app.premium.PremiumFragment;

import databinding.RemoveBackgroundBinding;

/**
 * One listener serves three screens. action picks the branch, and target must be of the type that
 * branch casts to, or the cast throws ClassCastException. Any action other than 0 or 1 runs the
 * editor redo.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object this$0 = this.target;
        switch (action) {
            case 0:
                ImagePickerActivity activity = (ImagePickerActivity) this$0;
                int i0 = ImagePickerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setAlbumListVisible(false);
                return;
            case 1:
                DialogFragment this$02 = (PremiumFragment) this$0;
                int i = PremiumFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
            default:
                RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                int i2 = RemoveBackgroundMainEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RemoveBackgroundBinding removeBackgroundBinding = fragment.getBinding();
                Intrinsics.checkNotNull(removeBackgroundBinding);
                // Redo the last brush stroke first, otherwise the last editor step
                if (!removeBackgroundBinding.vSnapPad.getBinding().getBrushView().redoPaths.isEmpty()) {
                    RemoveBackgroundBinding removeBackgroundBinding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(removeBackgroundBinding2);
                    BrushImageView redoErase = removeBackgroundBinding2.vSnapPad.getBinding().getBrushView();
                    if (!redoErase.redoPaths.isEmpty()) {
                        // A redone stroke moves from redoPaths back onto undoPaths, so it can be
                        // undone again. If historyListener is set, it receives both stacks after
                        // the move.
                        redoErase.undoPaths.add(redoErase.redoPaths.pop());
                        redoErase.invalidate();
                        Function2 function2 = redoErase.historyListener;
                        if (function2 != null) {
                            function2.invoke(redoErase.undoPaths, redoErase.redoPaths);
                        }
                    }
                } else {
                    EditorHistoryHolder historyHolder = fragment.getEditorHistoryHolder();
                    // The state is captured before popping so it goes onto the undo stack, and a
                    // later undo returns here. If the redo stack is empty, nothing is pushed and
                    // nothing is applied.
                    EditorHistory.EditorHistoryState current = historyHolder.createSnapshot(false);
                    EditorHistory editorHistory = historyHolder.history;
                    editorHistory.getClass();
                    EditorHistory.EditorHistoryState step = null;
                    if (!editorHistory.getRedoList().isEmpty()) {
                        step = editorHistory.getRedoList().remove(editorHistory.getRedoList().size() - 1);
                        editorHistory.getUndoList().add(current);
                    }
                    if (step != null) {
                        fragment.onHistoryState(step);
                    }
                }
                // The redo event is reported on every click, even when neither stack had anything
                // to redo.
                Bundle bundle = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "EDIT_CUTOUT_CLICK_REDO", bundle, false);
                return;
        }
    }
}
