// Stand-in for ExoPlayer's LoadEventInfo (AppLovin's bundled ExoPlayer is not served here) under its minified
// name; only its type is named.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
