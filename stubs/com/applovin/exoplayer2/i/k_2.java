// Stand-in for the output buffer of ExoPlayer's SimpleDecoder (AppLovin's bundled ExoPlayer is not
// served here) under its minified name; only its type is named.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
