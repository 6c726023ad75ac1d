// Stand-in for ExoPlayer's DecoderCounters (AppLovin's bundled ExoPlayer is not served here) under its minified
// name; only its type is named.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
