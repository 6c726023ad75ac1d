// Stand-in for ExoPlayer's Bundleable and its Creator (AppLovin's bundled ExoPlayer is not served
// here) under their minified names: a_2.fromBundle builds an object from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
