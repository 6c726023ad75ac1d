/*
 * A stateless adapter whose instance methods each forward to one static helper: span size, a proto
 * field, JSON parsing, a boolean toggle, bundle decoding and an event call. A static c maps 1, 2
 * and 3 to durations.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.aj_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p;
import com.facebook.internal.e_2;

import ixvelio.app.magiccut.screen.picker.ImagePickerController;

public final class r_2 implements
        p.b_2,
        g_2.a_2,
        e_2.a_2,
        ab.a_2.a_3,
        io.reactivex.functions.Function,
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
{
    /**
     * 1 gives 2000, 2 gives 3500 and 3 gives 5000 milliseconds; any other value, such as 0,
     * reaches throw null and throws NullPointerException.
     */
    public static long c(int normalizedValue)
    {
        long durationMillis;
        
        if (normalizedValue == 1)
            durationMillis = 2000L;
        else if (normalizedValue == 2)
            durationMillis = 3500L;
        else if (normalizedValue == 3)
            durationMillis = 5000L;
        else
            throw null;

        return durationMillis;
    }

    @Override
    public int getSpanSize(int index,
            int spanCount,
            int position)
    {
        return ImagePickerController
            .fullRowSpanSize(
                index,
                spanCount,
                position
        );
    }

    @Override
    public Object apply(Object fields)
    {
        // The input must be an md.a_2; this returns the same K() value that h0_2 tests against its
        // set.
        return ((md.a_2) fields).K();
    }

    @Override
    public Object b(JsonReader jsonReader)
    {
        return ab.a_2.b(
                jsonReader
        );
    }

    @Override
    public void d(boolean sendOnMap)
    {
        // false does nothing. true sets n5.a_2.b before calling n5.a_2.a.a(), unless z5.a_2.b
        // reports true for the class, and any Throwable goes to z5.a_2.a.
        if (sendOnMap)
        {
            n5.a_2 enabledState = n5.a_2.a;

            if (z5.a_2.b(n5.a_2.class))
                return;

            try
            {
                n5.a_2.b = true;
                n5.a_2.a.a();
            }
            catch (Throwable application)
            {
                z5.a_2.a(
                    n5.a_2.class,
                    application
                );
            }
        }
    }

    @Override
    public g_2 fromBundle(Bundle inputData)
    {
        return aj_2.c(
                inputData
        );
    }

    @Override
    public void invoke(Object m,
            m_2 flags)
    {
        a_2.i0(
                (b_2) m,
                flags
        );
    }
}
