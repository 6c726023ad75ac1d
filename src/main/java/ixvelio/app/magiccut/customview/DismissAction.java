/*
 * A Kotlin no-argument callback that dismisses its DismissController, then logs the controller's
 * current tracking event if there is one, and returns Unit.
 */
package ixvelio.app.magiccut.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import analytics.TrackingEvent;

public final class DismissAction extends Lambda implements Function0 {
    public final DismissController owner;
    public DismissAction(DismissController dismissController) {
        super(0);
        this.owner = dismissController;
    }

    @Override
    public final Object invoke() {
        final DismissController owner;
        owner = this.owner;
        owner.dismiss();
        // Read after dismiss(), so what gets logged is whatever currentAction holds once dismissal
        // is done; if it is null, logging is skipped.
        TrackingEvent currentAction = owner.currentAction;
        if (currentAction != null) {
            currentAction.log();
        }
        return Unit.INSTANCE;
    }
}
