// Stand-in for one of the merged lambdas of AppLovin's bundled ExoPlayer (not served here) under its
// minified name. Kind 5 is Firebase In-App Messaging's installation id result: the installation's id
// and its auth token, paired. No other kind is named.
package com.applovin.exoplayer2;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

public final class b0_2 implements BiFunction<Object, Object, Object> {
    private final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object installationId, Object token) {
        if (kind != 5) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        return Pair.create(installationId, token);
    }
}
