/*
 * Forwards each touch event on the attached view to the editor view's static handler, passing
 * along the editor given at construction.
 */
package app.removebg.touch;

import android.view.MotionEvent;
import android.view.View;

import ixvelio.app.magiccut.screen.removebg.customview.RemoveBackgroundEditorView;

public final class RemoveBackgroundTouchListener implements View.OnTouchListener {
    public final RemoveBackgroundEditorView editorView;

    public RemoveBackgroundTouchListener(RemoveBackgroundEditorView editorView) {
        this.editorView = editorView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RemoveBackgroundEditorView.handleTouchEvent(editorView, event);
        // Returning false leaves the event unconsumed, so the touched view's own touch handling
        // still runs afterward.
        return false;
    }
}
