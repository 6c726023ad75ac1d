// Stand-in for ExoPlayer's AnalyticsListener (AppLovin's bundled ExoPlayer is not served here) under
// its minified name; only its type is named.
package com.applovin.exoplayer2.a;

public interface b_2 {
}
