// Stand-in for one of the merged lambdas of AppLovin's bundled ExoPlayer (not served here) under its
// minified name. Kind 5 is Firebase In-App Messaging's displayable filter: a campaign goes on only
// when it has a message of a kind the display can show. No other kind is named.
package com.applovin.exoplayer2.b;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import ld.b_2;

public final class z implements Function<Object, Maybe<Object>> {
    private final int kind;

    public z(int kind) {
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object content) {
        if (kind != 5) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        return ((b_2) content).messageType != null ? Maybe.just(content) : Maybe.empty();
    }
}
