// Stand-in for Firebase In-App Messaging's TestDeviceHelper (In-App Messaging is not served here)
// under its minified name: b tells a device in test mode, c a fresh install of the app.
package zb;

public final class f1_2 {
    public final boolean b;
    public final boolean c;

    public f1_2(boolean isDeviceInTestMode, boolean isAppInstallFresh) {
        this.b = isDeviceInTestMode;
        this.c = isAppInstallFresh;
    }
}
