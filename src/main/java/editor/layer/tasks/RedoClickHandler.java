/*
 * Replays one redo step when the redo button is clicked, after logging the redo event. The step
 * works on the LayerHistory from the activity's view model, whose redo and undo stacks are changed
 * in place. The entry that lastEntry returns is dispatched by type: a resize entry reapplies its
 * stored result, and a layer entry goes by the ordinal of its kind to add, remove, update,
 * transform, visibility, lock, shadow or outline handling. The undo/redo buttons are refreshed
 * only when an entry was found.
 */
package editor.layer.tasks;

import analytics.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.LayerHistory;

import java.util.Stack;

import editor.menu.text.EditorMenuItem;
import editactions.EditAction;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

/**
 * Redo click handler. It moves the newest redo entry onto the undo stack, then replays the action
 * that undoHistory.lastEntry() returns onto the activity.
 */
public final class RedoClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LayerEditorActivity activity;

    public RedoClickHandler(LayerEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        LayerEditorActivity activity = this.activity;
        // Throws NullPointerException if eventSender is null, before any event is sent.
        activity.eventSender.getClass();
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "TEMPLATE_EDITOR_CLICK_REDO", bundle, false);
        LayerHistory undoHistory = activity.getViewModel().undoHistory;
        Stack redoStack = (Stack) undoHistory.redoStack;
        // Emptiness is checked before the pop, so an empty redo stack leaves the undo stack
        // unchanged instead of throwing EmptyStackException.
        boolean isNotEmpty = !redoStack.isEmpty();
        Object stack = undoHistory.undoStack;
        // Move the latest redo entry back onto the undo stack
        if (isNotEmpty) {
            ((Stack) stack).add(redoStack.pop());
        }
        // The top entry is read only when there is one; Intrinsics throws if it is null.
        if (!((Stack) stack).isEmpty()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(((Stack) stack).peek(), "undoStack.peek()");
        }
        // lastEntry may return null; then nothing is replayed and the buttons are not refreshed.
        EditAction editAction = (EditAction) undoHistory.lastEntry();
        if (editAction != null) {
            // A resize entry carries its whole result, which is reapplied in one call.
            if (editAction instanceof EditAction.ResizeAction) {
                activity.applyResize(((EditAction.ResizeAction) editAction).resizeResult);
            } else if (editAction instanceof EditAction.LayerAction) {
                EditAction.LayerAction layerAction = (EditAction.LayerAction) editAction;
                // Ordinals 0 to 7 each have a branch; any other ordinal replays nothing, but the
                // button refresh below still runs.
                int ordinal = enums.EnumOrdinals.ordinal(layerAction.kind);
                EditorMenuItem item = layerAction.item;
                switch (ordinal) {
                    case 0:
                        // Re-adds the item at the index stored in the action.
                        activity.addLayer(item, false, true, layerAction.index);
                        break;
                    case 1:
                        // Uses false here, while the menu delete path in LayerMenuActionHandler
                        // passes true.
                        activity.removeLayerItem(item, false);
                        break;
                    case 2:
                        // The old-layer argument is null here, while BackgroundRefreshAction
                        // passes the current background layer.
                        activity.updateLayer(null, item, false, true);
                        break;
                    case 3:
                        // A transform replay skips refreshLayerState and sets the stored transform
                        // on the preview directly.
                        activity.getPreview().setLayerTransform(item.getLayerId(), item.getTransformInfo());
                        break;
                    case 4:
                        // Cases 4 to 7 each fill exactly one of the four state slots of
                        // refreshLayerState from the item (visibility, lock, shadow, outline) and
                        // leave the others null.
                        activity.refreshLayerState(item.getLayerId(), null, item.isShow(), null, null);
                        break;
                    case 5:
                        activity.refreshLayerState(item.getLayerId(), item.isLocked(), null, null, null);
                        // Replays of lock, shadow and outline also refresh menu visibility with
                        // only the first flag true; a visibility replay does not.
                        activity.updateMenuVisibility(true, false, false, false);
                        break;
                    case 6:
                        activity.refreshLayerState(item.getLayerId(), null, null, item.getShadow(), null);
                        activity.updateMenuVisibility(true, false, false, false);
                        break;
                    case 7:
                        activity.refreshLayerState(item.getLayerId(), null, null, null, item.getOutline());
                        activity.updateMenuVisibility(true, false, false, false);
                        break;
                    default:
                        break;
                }
            }
            // Runs for every non-null entry, including unmatched kinds and types.
            activity.updateUndoRedoButtons();
        }
        return kotlin.Unit.INSTANCE;
    }
}
