// Stand-in for ExoPlayer's SimpleDecoder (AppLovin's bundled ExoPlayer is not served here) under its
// minified name: a is releaseOutputBuffer, which keeps a released buffer for the decoder to use again.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void a(k_2 buffer) {
        synchronized (availableOutputBuffers) {
            availableOutputBuffers.add(buffer);
        }
    }
}
