// Stand-in for ExoPlayer's ListenerSet (AppLovin's bundled ExoPlayer is not served here); only its
// Event is named: what the set hands to each listener, one listener per call.
package com.applovin.exoplayer2.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
