// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (In-App Messaging is not served here)
// under its minified name: f is the metrics logger, h the message being shown.
package zb;

public final class r_2 {
    public final o0_2 f;
    public final dc.i_2 h;

    public r_2(o0_2 metricsLogger, dc.i_2 message) {
        this.f = metricsLogger;
        this.h = message;
    }
}
