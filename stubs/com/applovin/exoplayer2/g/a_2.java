// Stand-in for ExoPlayer's Metadata (AppLovin's bundled ExoPlayer is not served here) under its minified
// name; only its type is named.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
