// Stand-in for one of the merged Runnables of AppLovin's bundled ExoPlayer (not served here) under its
// minified name. Kind 2 is Firebase In-App Messaging's click dispatch: the developer's click listener
// is told the message and the action clicked. No other kind is named.
package com.applovin.exoplayer2.m;

import dc.a_2;
import dc.i_2;
import zb.l_2;

public final class s_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public s_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("no merged runnable of kind " + kind);
        }
        ((l_2.a_2) first).messageClicked((i_2) second, (a_2) third);
    }
}
