// Stand-in for one of the merged lambdas of AppLovin's bundled ExoPlayer (not served here) under its
// minified name. Kind 5 is Firebase In-App Messaging's campaign fetch: once the installation id is
// had, the campaigns service is asked for the campaigns. That service is not reachable here and
// serves no campaigns. No other kind is named.
package com.applovin.exoplayer2.a;

import java.util.Collections;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class y_2 implements Function<Object, Maybe<Object>> {
    private final int kind;
    private final Object argument;

    public y_2(Object streamManager, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Maybe<Object> apply(Object impressions) {
        if (kind != 5) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        Maybe<?> installationId = (Maybe<?>) argument;
        return installationId.map(id -> new md.e_2(Collections.emptyList(), 0));
    }
}
