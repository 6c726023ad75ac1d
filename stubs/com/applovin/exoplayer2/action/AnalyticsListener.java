// Stand-in for ExoPlayer's AnalyticsListener (AppLovin's bundled ExoPlayer is not served here): the
// error callback and its EventTime, of which only the type is named.
package com.applovin.exoplayer2.action;

public interface AnalyticsListener {
    void onPlayerError(EventTime eventTime, Exception error);

    final class EventTime {
    }
}
