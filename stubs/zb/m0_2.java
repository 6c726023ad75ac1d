// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: once the installation's id is had, a click of the message is logged with it.
package zb;

import com.google.android.gms.tasks.OnSuccessListener;

public final class m0_2 implements OnSuccessListener<String> {
    private final o0_2 metricsLogger;
    private final dc.i_2 message;

    public m0_2(o0_2 metricsLogger, dc.i_2 message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }

    @Override
    public void onSuccess(String installationId) {
        metricsLogger.logClick(message, installationId);
    }
}
