/*
 * Holds two objects for four unrelated callbacks. a checks the app id, reads a flag from the i_2
 * settings and a second flag from i5.h0_2.g, and when both are true submits one l5.c_2 task,
 * guarded by the static l5.d_2.h. Any Throwable in a goes to z5.a_2.a. displayMessage stores a
 * message and callback on the displayer only when none is held. invoke forwards to a_2.j0, and run
 * stores a session on a callback.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p;
import com.facebook.internal.i_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import pb.o_2;

import zb.h_2;

public final class q0_2 implements p.a_2,
        l5.j_2.a_2,
        FirebaseInAppMessagingDisplay,
        Action
{
    public final Object c;
    public final Object d;

    public q0_2(Object owner,
            Object argument)
    {
        this.c = owner;
        this.d = argument;
    }

    public final void a()
    {
        i_2 method = (i_2) c;
        String map = (String) d;

        l5.d_2 initiator = l5.d_2.a;
        // The whole method is skipped when z5.a_2.b reports true for l5.d_2.
        if (z5.a_2.b(l5.d_2.class)) return;

        try
        {
            // A null app id throws NullPointerException here, and the outer catch passes it to
            // z5.a_2.a rather than to the caller.
            Intrinsics.checkNotNullParameter(
                map,
                "$appId"
            );

            // A null settings object leaves this false, so no task is submitted.
            boolean autoInitEnabled = false;
            if (method != null)
            {
                autoInitEnabled = method
                        .g;
            }

            i5.n helperFetchEventBindings =
                i5.n.a;

            i5.h0_2 failing = i5.h0_2.a;
            boolean enableUpdatedMetricsEndpoint = false;
            // A Throwable while reading the second flag is reported and leaves it false, so a
            // continues but submits nothing.
            if (!z5.a_2.b(i5.h0_2.class))
            {
                try
                {
                    i5.h0_2.a.d();

                    enableUpdatedMetricsEndpoint = i5.h0_2.g.a();
                }
                catch (Throwable th)
                {
                    z5.a_2.a(
                        i5.h0_2.class,
                        th
                    );
                }
            }

            if (autoInitEnabled && enableUpdatedMetricsEndpoint)
            {
                l5.d_2 code = l5.d_2.a;
                code.getClass();
                if (!z5.a_2.b(code))
                {
                    try
                    {
                        // Runs at most once per process
                        if (!l5.d_2.h)
                        {
                            // The flag is set before the task is submitted, so a failure in
                            // execute does not lead to a second attempt.
                            l5.d_2.h = true;

                            i5.n.c().execute(
                                    new l5.c_2(
                                            map,
                                            0
                                    )
                            );
                        }
                    }
                    catch (Throwable application) 
                    {
                        z5.a_2.a(
                            code,
                            application
                        );
                    }
                }
            }
        }
        catch (Throwable application)
        {
            z5.a_2.a(
                l5.d_2.class,
                application
            );
        }
    }

    @Override
    public final void displayMessage(dc.i_2 message,
            o_2 callback)
    {
        rb.a_2 displayer =
                (rb.a_2) c;
        Activity activity =
                (Activity) d;

        // When a message is already held, the new message and callback are ignored and callback is
        // not called.
        if (displayer.l == null)
        {
            displayer.c.getClass();

            displayer.l =
                    message;
            displayer.m =
                    callback;
            displayer.b(
                activity
            );
        }
    }

    @Override
    public final void invoke(Object m)
    {
        a_2.j0(
                (b_2.a_2) c,
                (e_2) d,
                (b_2) m
        );
    }

    @Override
    public final void run()
    {
        h_2 callback =
                (h_2) c;
        md.e_2 session =
                (md.e_2) d;

        // Overwrites any session stored earlier on callback.
        callback.d = session;
    }
}
