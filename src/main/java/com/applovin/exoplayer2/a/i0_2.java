/*
 * Holds three objects for two callbacks. invoke forwards them, with the delivered object, to
 * a_2.J. m casts them to a paging helper, an s_2 and an h7.n, calls d.u0 and then a.b on the
 * helper in that order, and returns null.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p;

import h7.s_2;

public final class i0_2 implements p.a_2,
        p7.b_2.a_2
{
    public final Object c;
    public final Object d;
    public final Object e;

    public i0_2(Object owner,
            Object request,
            Object result)
    {
        this.c = owner;
        this.d = request;
        this.e = result;
    }

    @Override
    public final void invoke(Object m)
    {
        a_2.J(
                (b_2.a_2) c,
                (com.applovin.exoplayer2.h.j_2) d,
                (m_2) e,
                (b_2) m
        );
    }

    @Override
    public final Object m()
    {
        m7.b_2 pagingHelper = (m7.b_2) c;
        s_2 onConnectionFinished = (s_2) d;
        h7.n dataStoreState = (h7.n) e;

        pagingHelper.d.u0(
                onConnectionFinished,
                dataStoreState
        );
        pagingHelper.a.b(
                onConnectionFinished,
                1
        );

        return null;
    }
}
