// Stand-in for ExoPlayer's AnalyticsListener (AppLovin's bundled ExoPlayer is not served here) under
// its minified name: one callback for each AnalyticsCollector event body that the merged lambdas
// call, named as that body is (a_2), with its EventTime (b_2.a_2, of which only the type is named)
// and the event's values.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public interface b_2 {
    void X(a_2 eventTime, int value);

    void S(a_2 eventTime, int value);

    void G(a_2 eventTime, e_2 decoderCounters);

    void R(a_2 eventTime, e_2 decoderCounters);

    void j0(a_2 eventTime, e_2 decoderCounters);

    void J(a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData);

    void L(a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData);

    void d0(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

    void v(a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize);

    void c(a_2 eventTime, String decoderName);

    void m(a_2 eventTime);

    final class a_2 {
    }
}
