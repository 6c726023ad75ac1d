// The AppLovin SDK's resource ids (the SDK is not served here); in the merged app its id.title is the app's.
package com.applovin.sdk;

public final class R {
    public static final class id {
        public static final int title = ixvelio.app.magiccut.R.id.title;
    }
}
