// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (In-App Messaging is not served here)
// under its minified name: c is the installations and c() the analytics log (event name, campaign
// id), g the executor their tasks report on, f the developer listeners. What is logged is kept in
// memory, where the library sends it to Firebase Analytics and the engagement metrics service.
package zb;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class o0_2 {
    public final fc.f_2 c;
    public final Executor g;
    public final l_2 f;
    public final List<String> analyticsEvents = new CopyOnWriteArrayList<>();
    public final List<String> clickEvents = new CopyOnWriteArrayList<>();

    public o0_2(fc.f_2 installations, Executor executor, l_2 developerListeners) {
        this.c = installations;
        this.g = executor;
        this.f = developerListeners;
    }

    public void c(dc.i_2 message, String eventName, boolean isEvent) {
        analyticsEvents.add(eventName + " " + message.b.campaignId);
    }

    // A click of the message, told to the engagement metrics with the installation's id.
    public void logClick(dc.i_2 message, String installationId) {
        clickEvents.add(message.b.campaignId + " " + installationId);
    }
}
