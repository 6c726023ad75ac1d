/*
 * Deferred preview refresh: when invoked, it updates the preview's bounder and/or object menu for
 * one target view, as the two flags choose, then sets the shared callbackRef holder to null.
 */
package ixvelio.app.magiccut.screen.editor.main.preview;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

public final class PreviewUpdateAction extends Lambda implements Function0 {
    public final EditorPreviewView previewView;
    public final View targetView;
    public final boolean refreshBounder;
    public final boolean refreshObjectMenu;
    public final Ref.ObjectRef<Function0<Unit>> callbackRef;

    public PreviewUpdateAction(boolean refreshBounder, EditorPreviewView previewView, View targetView, boolean refreshObjectMenu, Ref.ObjectRef<Function0<Unit>> callbackRef) {
        super(0);
        this.refreshBounder = refreshBounder;
        this.previewView = previewView;
        this.targetView = targetView;
        this.refreshObjectMenu = refreshObjectMenu;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object invoke() {
        if (this.refreshBounder) {
            this.previewView.updateBounder(targetView);
        }
        if (refreshObjectMenu) {
            previewView.updateObjectMenu(targetView);
        }
        // The holder is cleared after the refreshes, so any code sharing callbackRef sees null
        // once this action has run. It is cleared even when both flags are false.
        this.callbackRef.element = null;
        return Unit.INSTANCE;
    }
}
