// Stand-in for one of ExoPlayer's Bundleable classes (AppLovin's bundled ExoPlayer is not served
// here) under its minified name: c is its fromBundle, and the object keeps the values it was read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aj_2 implements g_2 {
    public final Bundle values;

    private aj_2(Bundle values) {
        this.values = values;
    }

    public static aj_2 c(Bundle bundle) {
        return new aj_2(new Bundle(bundle));
    }
}
