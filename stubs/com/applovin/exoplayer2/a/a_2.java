// Stand-in for ExoPlayer's AnalyticsCollector (AppLovin's bundled ExoPlayer is not served here) under
// its minified name: its event bodies, each handing the EventTime and the event's values to the
// listener's callback of the same name. i0 is the iteration-finished event a collector starts with
// before a player is set; as in ExoPlayer, it leaves the listener alone.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void i0(b_2 listener, m_2 flags) {
    }

    public static void X(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.X(eventTime, value);
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.S(eventTime, value);
    }

    public static void G(b_2.a_2 eventTime, e_2 decoderCounters, b_2 listener) {
        listener.G(eventTime, decoderCounters);
    }

    public static void R(b_2.a_2 eventTime, e_2 decoderCounters, b_2 listener) {
        listener.R(eventTime, decoderCounters);
    }

    public static void j0(b_2.a_2 eventTime, e_2 decoderCounters, b_2 listener) {
        listener.j0(eventTime, decoderCounters);
    }

    public static void J(b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.J(eventTime, loadEventInfo, mediaLoadData);
    }

    public static void L(b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.L(eventTime, loadEventInfo, mediaLoadData);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.d0(eventTime, metadata);
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
        listener.v(eventTime, videoSize);
    }

    public static void c(b_2.a_2 eventTime, String decoderName, b_2 listener) {
        listener.c(eventTime, decoderName);
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
        listener.m(eventTime);
    }
}
