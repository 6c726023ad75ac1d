/*
 * Bundles an owner, a kind and an argument behind four callback interfaces. apply takes an ld.b_2
 * and returns a Maybe. For the "ON_FOREGROUND" trigger with content.L() false, that Maybe runs a
 * campaign check first and emits content mapped through r0.e_2 only if the check passes. Any other
 * input gives a Maybe of content itself. handle passes one provider to two deferred handlers in
 * turn; invoke dispatches on kind; then removes a key from a shared collection under a lock and
 * returns the task unchanged.
 */
package com.applovin.exoplayer2.a;

import androidx.activity.ConcatAndRateLimitWarning;

import com.applovin.exoplayer2.g0_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle;

import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleResumeNext;
import kc.z;

import n7.k_2;

import io.reactivex.Maybe;

import zb.a1_2;

/**
 * Only invoke reads c. apply, handle and then always read d and e as their own types, whatever the
 * kind.
 */
public final class j_2 implements
        p.a_2,
        Deferred.DeferredHandler,
        io.reactivex.functions.Function,
        Continuation
{
    /**
     * k0_2 builds this class with kind 3, which invoke would route to a_2.v because any nonzero
     * kind takes the default branch.
     */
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
        
        Maybe eventFilteringsSingle;
        // Both conditions must hold; "ON_FOREGROUND" is compared case-sensitively, and content.L()
        // true skips the check even for that trigger.
        if (!content.L()
                && filteringEvent.equals("ON_FOREGROUND"))
        {
            a1_2 campaignsRepo = eventFilterings.h;
            // An empty repository result is replaced by zb.x0_2.J(), so the mapping below still
            // gets a value to work on.
            Maybe campaigns = campaignsRepo.a().switchIfEmpty(
                        Maybe.just(
                            zb.x0_2.J()
                        )
                );

            MaybeMap filterCampaigns = new MaybeMap(
                    campaigns,
                    new zb.y_2(
                        campaignsRepo,
                        eventFilterings.i
                    )
            );

            MaybeFilter dispCampaigns = new MaybeFilter(
                    filterCampaigns,
                    new k_2(
                        campaignsRepo,
                        eventFilterings.i
                    )
            );

            // Emits true when the filter above left nothing and false when a campaign passed it.
            MaybeIsEmptySingle dispLogCampaigns = new MaybeIsEmptySingle(
                    dispCampaigns
            );

            ConcatAndRateLimitWarning warn = new ConcatAndRateLimitWarning();

            // warn sees an error without handling it; the error still travels on to
            // SingleResumeNext.
            SingleDoOnError log = new SingleDoOnError(
                    dispLogCampaigns,
                    warn
            );

            // Falls back to false when the check fails
            Boolean fallback = Boolean.FALSE;
            if (fallback == null)
            {
                throw new NullPointerException("value is null");
            }

            SingleJust constant = new SingleJust(
                    fallback
            );

            ef.RxFunctions.JustFunction result = new ef.RxFunctions.JustFunction(
                    constant
            );

            // Any error in the check is replaced by the constant false single, so the check never
            // fails the returned Maybe.
            SingleResumeNext filtering = new SingleResumeNext(
                    log,
                    result
            );

            g0_2 predicate = new g0_2();

            // g0_2 decides from that boolean whether the Maybe emits; a rejected value completes
            // it empty, and content is not emitted.
            MaybeFilterSingle campaignLog = new MaybeFilterSingle(
                    filtering,
                    predicate
            );

            r0.e_2 logEntry = new r0.e_2(content, 4);
            // The value emitted is whatever the r0.e_2 function of kind 4, built around content,
            // returns for the boolean.
            eventFilteringsSingle = new MaybeMap(
                    campaignLog,
                    logEntry
            );
        }
        else
        {
            // Other triggers, or content with L() true, pass through unchanged as a Maybe of one
            // value.
            eventFilteringsSingle = Maybe.just(
                    content
            );
        }

        return eventFilteringsSingle;
    }

    @Override
    public final void handle(Provider lockCountDownLatch)
    {
        // d and e must both be deferred handlers; they receive the same provider.
        Deferred.DeferredHandler countDownLatchFulfillment = (Deferred.DeferredHandler)
                d;
        Deferred.DeferredHandler logsFulfillment = (Deferred.DeferredHandler) e;

        // d is called before e, so a failure in d stops e from being called.
        countDownLatchFulfillment.handle(lockCountDownLatch);
        logsFulfillment.handle(lockCountDownLatch);
    }

    @Override
    public final void invoke(Object invoked)
    {
        final int kind = this.c;

        final Object argument = this.e;
        final Object owner = this.d;

        switch (kind)
        {
            // Kind 0 goes to a_2.d0; every other value, 3 included, goes to a_2.v.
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

        // Locks on deduplicator itself while removing str from its b collection; the task is
        // returned as it came, so the continuation leaves the result unchanged.
        synchronized (deduplicator)
        {
            deduplicator.b.remove(
                str
            );

            return task;
        }
    }
}
