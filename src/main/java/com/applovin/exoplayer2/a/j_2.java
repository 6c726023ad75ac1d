package com.applovin.exoplayer2.a;

import androidx.activity.ConcatAndRateLimitWarning;

import com.applovin.exoplayer2.g0_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import jf.e_2;
import jf.l_2;

import kc.z;

import n7.k_2;

import xe.h_2;

import zb.a1_2;

/**
 * Only invoke reads c. apply, handle and then always read d and e as their own types, whatever the
 * kind.
 */
public final class j_2 implements
        p.a_2,
        Deferred.DeferredHandler,
        cf.c_2,
        Continuation
{
    public final int c;
    public final Object d;
    public final Object e;

    public j_2(Object owner,
            int kind,
            Object argument)
    {
        this.c = kind;
        this.d = owner;
        this.e = argument;
    }

    @Override
    public final Object apply(Object input)
    {
        zb.i0_2 eventFilterings = (zb.i0_2) d;
        String filteringEvent = (String) e;

        ld.b_2 content = (ld.b_2) input;

        eventFilterings.getClass();
        
        h_2 eventFilteringsSingle;
        // Only a foreground trigger with content.L() false runs the campaign lookup. Every other
        // input is passed through unchanged.
        if (!content.L()
                && filteringEvent.equals("ON_FOREGROUND"))
        {
            a1_2 campaignsRepo = eventFilterings.h;
            h_2 campaigns = campaignsRepo.a().h(
                        h_2.e(
                            zb.x0_2.J()
                        )
                );

            jf.n filterCampaigns = new jf.n(
                    campaigns,
                    new zb.y_2(
                        campaignsRepo,
                        eventFilterings.i
                    )
            );

            e_2 dispCampaigns = new e_2(
                    filterCampaigns,
                    new k_2(
                        campaignsRepo,
                        eventFilterings.i
                    )
            );

            l_2 dispLogCampaigns = new l_2(
                    dispCampaigns
            );

            ConcatAndRateLimitWarning warn = new ConcatAndRateLimitWarning();

            lf.b_2 log = new lf.b_2(
                    dispLogCampaigns,
                    warn
            );

            // Falls back to false when the check fails
            Boolean fallback = Boolean.FALSE;
            if (fallback == null)
            {
                throw new NullPointerException("value is null");
            }

            lf.c_2 constant = new lf.c_2(
                    fallback
            );

            ef.a_2.g_2 result = new ef.a_2.g_2(
                    constant
            );

            lf.d_2 filtering = new lf.d_2(
                    log,
                    result
            );

            g0_2 predicate = new g0_2();

            jf.f_2 campaignLog = new jf.f_2(
                    filtering,
                    predicate
            );

            r0.e_2 logEntry = new r0.e_2(content, 4);
            eventFilteringsSingle = new jf.n(
                    campaignLog,
                    logEntry
            );
        }
        else
        {
            eventFilteringsSingle = h_2.e(
                    content
            );
        }

        return eventFilteringsSingle;
    }

    @Override
    public final void handle(Provider lockCountDownLatch)
    {
        // Both receive the same value, d first and then e.
        Deferred.DeferredHandler countDownLatchFulfillment = (Deferred.DeferredHandler)
                d;
        Deferred.DeferredHandler logsFulfillment = (Deferred.DeferredHandler) e;

        countDownLatchFulfillment.handle(lockCountDownLatch);
        logsFulfillment.handle(lockCountDownLatch);
    }

    @Override
    public final void invoke(Object invoked)
    {
        final int kind = this.c;

        final Object argument = this.e;
        final Object owner = this.d;

        // Kind 0 forwards to d0, and any other kind to v.
        switch (kind)
        {
            case 0:
                a_2.d0(
                        (b_2.a_2) owner,
                        (com.applovin.exoplayer2.g.a_2) argument,
                        (b_2) invoked
                );

                return;
            default:
                a_2.v(
                        (b_2.a_2) owner,
                        (com.applovin.exoplayer2.m.o_2) argument,
                        (b_2) invoked
                );

                return;
        }
    }

    @Override
    public final Object then(Task task)
    {
        z deduplicator = (z) d;
        String str = (String) e;

        // The key is removed while holding the deduplicator's monitor.
        synchronized (deduplicator)
        {
            deduplicator.b.remove(
                str
            );

            // The task is returned as it is, so later steps see its own result or failure.
            return task;
        }
    }
}
