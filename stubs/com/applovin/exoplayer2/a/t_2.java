// Stand-in for one of the merged lambdas of AppLovin's bundled ExoPlayer (not served here) under its
// minified name. Kind 2 is Firebase In-App Messaging's impression store keeping in memory the
// impression list it has just written. No other kind is named.
package com.applovin.exoplayer2.a;

import io.reactivex.functions.Action;

public final class t_2 implements Action {
    private final Object owner;
    private final int kind;
    private final Object argument;

    public t_2(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        ((zb.z) owner).cached = (md.b_2) argument;
    }
}
