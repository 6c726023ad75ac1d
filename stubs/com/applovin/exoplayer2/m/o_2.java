// Stand-in for ExoPlayer's VideoSize (AppLovin's bundled ExoPlayer is not served here) under its minified
// name; only its type is named.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
