// Stand-in for Firebase In-App Messaging's display (In-App Messaging is not served here) under its
// minified name: l is the message being shown, m its callbacks, c the headless In-App Messaging it
// reports to, and b shows the message on an activity; with no display views here, the activity it
// was shown on is kept and the showing logged.
package rb;

import android.app.Activity;

import timber.log.Timber;

public final class a_2 {
    public final Object c;
    public dc.i_2 l;
    public pb.o_2 m;
    public Activity shownOn;

    public a_2(Object headlessInAppMessaging) {
        this.c = headlessInAppMessaging;
    }

    public void b(Activity activity) {
        shownOn = activity;
        Timber.d("In-app message %s shown on %s", l.b.campaignId, activity);
    }
}
