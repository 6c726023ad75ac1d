// Stand-in for ExoPlayer's ListenerSet (AppLovin's bundled ExoPlayer is not served here) under its
// minified name; a_2 is its Event, told one listener at a time, and b_2 its IterationFinishedEvent,
// told each listener and the flags of the events sent.
package com.applovin.exoplayer2.l;

public final class p {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
