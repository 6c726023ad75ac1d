// Stand-in for the Facebook SDK's UserSettingsManager (the Facebook SDK is not served here) under its
// minified name: a is the manager and d its initialize, g one of the user's settings, whose a is its
// value. No Facebook settings are read here, so the setting is off until set.
package i5;

public final class h0_2 {
    public static final h0_2 a = new h0_2();
    public static final UserSetting g = new UserSetting();
    // Initialize: the settings are loaded from the Facebook SDK's store, of which there is none here.
    public void d() {
    }

    public static final class UserSetting {
        public volatile boolean value;

        public boolean a() {
            return value;
        }
    }
}
