/*
 * Thin BaseCallHandler subclass. It passes a context, API call, bitmap handler and subscription
 * repository to its parent, checks that none of them is null, and then runs the inherited init().
 */
package app.dialog;

import android.content.Context;

import fj.ApiCall;
import gj.BitmapHandler;
import app.dialog2.BaseCallHandler;
import ixvelio.app.magiccut.repository.SubscriptionRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCallHandler extends BaseCallHandler {
    public BitmapCallHandler(Context context, ApiCall apiCall, BitmapHandler bitmapHandler, SubscriptionRepository subscriptionRepository) {
        super(context, apiCall, bitmapHandler, subscriptionRepository);
        Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiCall, "call");
        // init() runs only after all four null checks pass. The super call comes before them, as
        // Java requires.
        init();
    }
}
