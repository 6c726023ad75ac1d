// Stand-in for ExoPlayer's DecoderOutputBuffer (AppLovin's bundled ExoPlayer is not served here) under
// its minified name; a_2 is its Owner, to which a used buffer is released.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
