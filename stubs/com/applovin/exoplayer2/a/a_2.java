// Stand-in for ExoPlayer's AnalyticsCollector (AppLovin's bundled ExoPlayer is not served here) under
// its minified name. i0 is the iteration-finished event a collector starts with before a player is
// set; as in ExoPlayer, it leaves the listener alone.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void i0(b_2 listener, m_2 flags) {
    }
}
