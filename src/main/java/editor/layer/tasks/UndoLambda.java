/*
 * Runs when the undo button is clicked, with the clicked View as its argument. It sends an
 * analytics event and reads the latest history entry, then moves the top of the undo stack onto
 * the redo stack. It then applies the inverse of that entry through the activity. For a resize, it
 * applies a new ResizeResult built from the stored ratios with the other scale mode. For a layer
 * action, it reverses the change according to the action's kind.
 */
package editor.layer.tasks;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.LayerHistory;

import java.util.Stack;

import analytics.AnalyticsTracker;
import editactions.EditAction;
import enums.EnumOrdinals;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Undo handler: logs the click, moves the top undo entry to the redo stack, then reverses the
 * action that lastEntry() returned.
 */
public final class UndoLambda extends Lambda implements Function1 {

    public final LayerEditorActivity activity;

    public UndoLambda(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        View it = (View) arg;
        Intrinsics.checkNotNullParameter(it, "it");

        LayerEditorActivity activity = this.activity;
        activity.eventSender.getClass();
        Bundle bundle = new Bundle();
        // The event is logged before any history check, so a click counts even when there is
        // nothing to undo.
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_UNDO", bundle, false);

        LayerHistory undoRedoManager = activity.getViewModel().undoHistory;
        // lastEntry() is called before the stacks are changed, and its result decides what is reversed
        // below.
        EditAction action = (EditAction) undoRedoManager.lastEntry();

        Stack undoStack = (Stack) undoRedoManager.undoStack;
        // This guard keeps pop() from throwing EmptyStackException when the undo stack is empty.
        boolean canUndo = !undoStack.isEmpty();
        Object redoStack = undoRedoManager.redoStack;

        if (canUndo) {
            Stack undoStack2 = (Stack) undoRedoManager.undoStack;
            Stack redoStack2 = (Stack) redoStack;
            redoStack2.add(undoStack2.pop());
        }

        // If the redo stack is not empty, its top is only checked for null, and a null top makes
        // the Kotlin check throw.
        Stack redoStack3 = (Stack) redoStack;
        if (!redoStack3.isEmpty()) {
            Object peek = redoStack3.peek();
            Intrinsics.checkNotNullExpressionValue(peek, "redoStack.peek()");
        }

        if (action != null) {
            if (action instanceof EditAction.ResizeAction) {
                ResizeActivity.ResizeResult resize = ((EditAction.ResizeAction) action).resizeResult;
                String scaleMode = resize.selectedType;
                // Intrinsics.areEqual tolerates null. "FILL" becomes "FIT", while "FIT", null or
                // any other value becomes "FILL".
                String nextMode = Intrinsics.areEqual(scaleMode, "FILL") ? "FIT" : "FILL";
                // Builds the new result from the entry's target ratio, then its original ratio, in
                // that order.
                ResizeActivity.ResizeResult newResult = new ResizeActivity.ResizeResult(resize.targetAspectRatio, resize.originalAspectRatio, nextMode);
                activity.applyResize(newResult);
            } else if (action instanceof EditAction.LayerAction) {
                EditAction.LayerAction la = (EditAction.LayerAction) action;
                // Ordinal 0 removes la.item, and ordinal 1 adds it back at la.index. Ordinals 2 to
                // 7 each restore one property from la.target and are skipped when target is null.
                // Any other ordinal does nothing.
                switch (EnumOrdinals.ordinal(la.kind)) {
                    case 0:
                        activity.removeLayerItem(la.item, false);
                        break;
                    case 1:
                        activity.addLayer(la.item, false, true, la.index);
                        break;
                    case 2:
                        if (la.target != null) {
                            // Restores the whole layer from target, passing null as the first
                            // argument of updateLayer.
                            activity.updateLayer(null, la.target, false, true);
                        }
                        break;
                    case 3:
                        if (la.target != null) {
                            activity.getPreview().setLayerTransform(la.target.getLayerId(), la.target.getTransformInfo());
                        }
                        break;
                    case 4:
                        if (la.target != null) {
                            // Restores visibility by putting isShow() in the third slot of
                            // refreshLayerState, with null in the other attribute slots.
                            activity.refreshLayerState(la.target.getLayerId(), null, la.target.isShow(), null, null);
                        }
                        break;
                    case 5:
                        if (la.target != null) {
                            // Restores the lock state through the second slot, then refreshes menu
                            // visibility with only the first flag set.
                            activity.refreshLayerState(la.target.getLayerId(), la.target.isLocked(), null, null, null);
                            activity.updateMenuVisibility(true, false, false, false);
                        }
                        break;
                    case 6:
                        if (la.target != null) {
                            // Restores the shadow through the fourth slot, then refreshes menu
                            // visibility in the same way as the lock case.
                            activity.refreshLayerState(la.target.getLayerId(), null, null, la.target.getShadow(), null);
                            activity.updateMenuVisibility(true, false, false, false);
                        }
                        break;
                    case 7:
                        if (la.target != null) {
                            // Restores the outline through the fifth slot, followed by the same
                            // menu visibility refresh.
                            activity.refreshLayerState(la.target.getLayerId(), null, null, null, la.target.getOutline());
                            activity.updateMenuVisibility(true, false, false, false);
                        }
                        break;
                }
            }
            // The undo and redo buttons are refreshed only when lastEntry() returned an action.
            activity.updateUndoRedoButtons();
        }
        return Unit.INSTANCE;
    }
}
