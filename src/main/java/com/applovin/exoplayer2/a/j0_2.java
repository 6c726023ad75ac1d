/*
 * Binds a listener and an event to a kind, so invoke passes both, with the delivered object cast
 * to b_2, to a_2.G when kind is 0 and to a_2.R for any other kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p;

public final class j0_2 implements p.a_2
{
    public final int c;
    public final b_2.a_2 d;
    public final e_2 e;

    /**
     * Parameters arrive as listener, kind, event but are stored as c, d, e in the order kind,
     * listener, event.
     */
    public j0_2(b_2.a_2 listener,
            int kind,
            e_2 event)
    {
        this.c = kind;
        this.d = listener;
        this.e = event;
    }

    @Override
    public final void invoke(Object m)
    {
        final int kind = this.c;

        final b_2.a_2 listener = this.d;

        final e_2 event = this.e;

        switch (kind)
        {
            case 0:
                a_2.G(
                        listener,
                        event,
                        (b_2) m
                );
                
                return;
            default:
                a_2.R(
                        listener,
                        event,
                        (b_2) m
                );

                return;
        }
    }
}
