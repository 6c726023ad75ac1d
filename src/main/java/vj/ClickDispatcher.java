/*
 * Handles clicks for three screens, selected by an integer code. Code 0 hides the image picker's
 * album list, and code 1 dismisses the premium dialog. Any other code performs a redo in the
 * background removal editor, which first replays the brush view's most recent undone stroke. Only
 * when no stroke is waiting does it fall back to the editor history, and either way a redo
 * analytics event is logged.
 */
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

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                ImagePickerActivity activity = (ImagePickerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setAlbumListVisible(false);
                return;
            case 1:
                DialogFragment premium = (PremiumFragment) target;
                Intrinsics.checkNotNullParameter(premium, "this$0");
                premium.dismiss();
                return;
            default:
                RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RemoveBackgroundBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // Redo the last brush stroke first, otherwise the last editor step
                if (!binding.vSnapPad.getBinding().getBrushView().redoPaths.isEmpty()) {
                    RemoveBackgroundBinding binding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    BrushImageView brushView = binding2.vSnapPad.getBinding().getBrushView();
                    if (!brushView.redoPaths.isEmpty()) {
                        // The stroke moves from the top of the redo stack onto the undo list, so a
                        // later undo can take it back. For example, with two strokes waiting to be
                        // redone, one redo leaves one redo and adds one undo.
                        brushView.undoPaths.add(brushView.redoPaths.pop());
                        brushView.invalidate();
                        Function2 historyListener = brushView.historyListener;
                        // The listener is optional; when set, it gets both lists after the move so
                        // it can refresh its state.
                        if (historyListener != null) {
                            historyListener.invoke(brushView.undoPaths, brushView.redoPaths);
                        }
                    }
                } else {
                    EditorHistoryHolder historyHolder = fragment.getEditorHistoryHolder();
                    // A snapshot of the current editor state is taken before the redo list is
                    // checked. It goes onto the undo list only if a redo step exists; otherwise it
                    // is discarded.
                    EditorHistory.EditorHistoryState current = historyHolder.createSnapshot(false);
                    EditorHistory editorHistory = historyHolder.history;
                    editorHistory.getClass();
                    EditorHistory.EditorHistoryState step = null;
                    if (!editorHistory.getRedoList().isEmpty()) {
                        // Redo entries are taken from the end of the list, newest first.
                        step = editorHistory.getRedoList().remove(editorHistory.getRedoList().size() - 1);
                        editorHistory.getUndoList().add(current);
                    }
                    // With an empty redo list, step stays null and the fragment state is left as
                    // it is.
                    if (step != null) {
                        fragment.onHistoryState(step);
                    }
                }
                Bundle bundle = new Bundle();
                // The event is logged even when neither list had anything to redo.
                AnalyticsTracker.getInstance().client.logEvent(null, "EDIT_CUTOUT_CLICK_REDO", bundle, false);
                return;
        }
    }
}
