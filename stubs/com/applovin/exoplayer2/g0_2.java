// Stand-in for one of the merged lambdas of AppLovin's bundled ExoPlayer (not served here) under its
// minified name, here Firebase In-App Messaging's filter that lets a message through only when it is
// not rate limited.
package com.applovin.exoplayer2;

import io.reactivex.functions.Predicate;

public final class g0_2 implements Predicate<Boolean> {
    @Override
    public boolean test(Boolean isRateLimited) {
        return !isRateLimited;
    }
}
