// Stand-in for ExoPlayer's AnalyticsCollector (AppLovin's bundled ExoPlayer is not served here):
// dispatchError is the body of the event it sends for an error, which reaches one listener.
package com.applovin.exoplayer2.action;

public final class AnalyticsCollector {
    public static void dispatchError(
            AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onPlayerError(eventTime, error);
    }
}
