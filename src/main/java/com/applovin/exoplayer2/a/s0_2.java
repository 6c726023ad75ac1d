/*
 * Binds a listener and an int value to a kind, so invoke calls a_2.X when kind is 0 and a_2.S
 * otherwise, passing the delivered object cast to b_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final class s0_2 implements p.a_2
{
    public final int c;
    public final b_2.a_2 d;
    public final int e;

    /**
     * The constructor takes value before kind; value is stored in e and kind in c.
     */
    public s0_2(b_2.a_2 listener,
            int value,
            int kind)
    {
        this.c = kind;
        this.d = listener;
        this.e = value;
    }

    @Override
    public final void invoke(Object m)
    {
        final int kind = this.c;

        final b_2.a_2 listener = this.d;

        final int value = this.e;

        switch (kind)
        {
            case 0:
                a_2.X(
                        listener,
                        value,
                        (b_2) m
                );
                
                return;
            default:
                a_2.S(
                        listener,
                        value,
                        (b_2) m
                );

                return;
        }
    }
}
