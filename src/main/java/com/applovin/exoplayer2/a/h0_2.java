/*
 * Packs an owner, an int kind and an argument into one object that can serve as a database step,
 * an Rx function, an Rx action or a listener callback. apply branches on kind. Kind 1 loads events
 * for one priority, tops the list up from the other priorities until it reaches the cap from
 * store.f.c(), then reads their event_metadata rows and rebuilds each event that has metadata.
 * Every other kind copies a proto without the entries whose K() key is in a set, and returns a
 * Completable that writes the copy. run and invoke ignore kind and read d and e as fixed types.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Task;

import dc.i_2;

import h7.h_2;
import h7.s_2;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import o7.e_2;

import zb.l_2;
import zb.m0_2;
import zb.o0_2;
import zb.z;

public final class h0_2 implements p.a_2,
        o7.p.a_2,
        Action,
        io.reactivex.functions.Function
{
    /**
     * Selects the branch taken in apply; run and invoke never read it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Parameters arrive as owner, kind, argument but are stored as c = kind, d = owner, e =
     * argument, so k0_2 passes the object being wrapped first, as in new h0_2(task, 4, executor).
     */
    public h0_2(Object owner,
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
        // Declared outside the switch and reused as the loop counter that builds the IN list.
        int index = 0;
        final int kind = this.c;

        final Object argument = this.e;
        final Object owner = this.d;

        switch (kind)
        {
            case 1:
                o7.p store = (o7.p) owner;
                s_2 priority = (s_2) argument;
                SQLiteDatabase database = (SQLiteDatabase) input;
                e_2 config = store.f;
                // This is the total cap for all priorities together, not a cap per priority.
                int limit = config.c();

                // The requested priority is loaded first, so its events always sit at the front of
                // the list and are never crowded out by the others.
                ArrayList<o7.j_2> events = store.E(database, priority, limit);
                // Fill the remaining room with events of the other priorities
                for (e7.d_2 priority_ : e7.d_2.values())
                {
                    // The requested priority was already loaded above, so it is skipped here to
                    // avoid loading its rows twice.
                    if (priority_ == priority.d())
                    {
                        continue;
                    }
                    // Room is recomputed each pass from the current size: with a cap of 10 and 7
                    // events loaded, the next priority is asked for at most 3.
                    limit = config.c() - events.size();
                    // Once the cap is reached the loop stops, so the remaining priorities are
                    // never queried.
                    if (limit <= 0)
                    {
                        break;
                    }
                    events.addAll(
                            store.E(database, priority.e(priority_), limit)
                    );
                }

                // Keys are event ids; the lookup below matches them against event.b().
                HashMap<Long, Set<o7.p.b_2>> metadata = new HashMap<>();

                StringBuilder builder = new StringBuilder("event_id IN (");
                // Comma-joins the ids, adding a comma after every id except the last: ids 4, 9 and
                // 12 give "event_id IN (4,9,12)", and an empty list gives "event_id IN ()".
                for (; index < events.size(); ++index)
                {
                    builder.append(events.get(index).b());

                    if (index < events.size() - 1)
                    {
                        builder.append(
                                ','
                        );
                    }
                }
                builder.append(
                    ')'
                );

                // The clause goes in as the selection with a null argument array, so the ids are
                // written into the SQL text itself.
                Cursor cursor = database.query(
                        "event_metadata",
                        new String[] { "event_id", "name", "value" },
                        builder.toString(),
                        null,
                        null,
                        null,
                        null
                );
                // The cursor is passed together with an r0.e_2 that holds metadata, and the loop
                // below reads metadata by event id.
                o7.p.H(
                        cursor,
                        new r0.e_2(
                                metadata,
                                3
                        )
                );

                // Rebuild every event that has metadata with that metadata attached
                ListIterator<o7.j_2> iterator = events.listIterator();
                while (iterator.hasNext())
                {
                    o7.j_2 event = iterator.next();
                    if (!metadata.containsKey(
                            event.b()
                    ))
                    {
                        continue;
                    }
                    // Starts from the event's own builder, so the metadata pairs are added to the
                    // fields the event already had.
                    h_2.a_2 builder_ = event.a().i();
                    for (o7.p.b_2 metadata_ : metadata.get(
                            event.b()
                    ))
                    {
                        builder_.a(metadata_.a, metadata_.b);
                    }
                    // set replaces the element in place, which keeps the list order; events with
                    // no metadata entry stay the same object.
                    iterator.set(
                            new o7.b_2(
                                    event.b(),
                                    event.c(),
                                    builder_.b()
                            )
                    );
                }

                // Order is the requested priority first, then the other priorities in values()
                // order.
                return events;
            default:
                // Drops every entry whose key is in the set. It then returns hf.CompletableDoOnCompleteOrError, built from
                // the write of the reduced copy and from t_2.
                z storage = (z) owner;
                // A raw HashSet; membership is tested with the K() value of each entry.
                HashSet set = (HashSet) argument;

                md.b_2 frequency = (md.b_2) input;
                md.b_2 sortCampaigns = z.c;
                // The results of getClass and toString are discarded; the calls only throw
                // NullPointerException when storage or frequency is null.
                storage.getClass();
                frequency.toString();

                // Builder for the reduced copy; only entries that pass the set check below are
                // added to it.
                com.google.protobuf.w_2.a_2 map = md.b_2.L();
                // Copy over the entries whose key is not in the set
                for (md.a_2 impression : (com.google.protobuf.y_2.d_2<md.a_2>) frequency.J())
                {
                    if (!set.contains(
                            impression.K()
                    ))
                    {
                        map.t();
                        md.b_2.I(impression, (md.b_2) map.d);
                    }
                }
                // The built copy that holds every kept entry in the same order as in
                // frequency.J().
                com.google.protobuf.w_2 unsent = (md.b_2) map.r();
                unsent.toString();

                zb.s0_2 proto = storage.a;
                proto.getClass();
                // CompletableFromCallable runs this callable only when the Completable is
                // subscribed, so building the return value writes nothing.
                zb.r0_2 async = new zb.r0_2(
                        proto,
                        0,
                        unsent
                );

                CompletableFromCallable update_ = new CompletableFromCallable(
                        async
                );
                // Passed as the third argument, so it runs on both completion and error of the
                // write.
                t_2 update = new t_2(
                        storage,
                        2,
                        unsent
                );
                return new hf.CompletableDoOnCompleteOrError(
                        update_,
                        ef.RxFunctions.EMPTY_CONSUMER,
                        update
                );
        }
    }

    /**
     * Ignores kind; d and e must have the cast types, or a ClassCastException is thrown.
     */
    @Override
    public final void invoke(Object m)
    {
        a_2.c(
                (b_2.a_2) d,
                (String) e,
                (b_2) m
        );
    }

    @Override
    public final void run()
    {
        // Ignores kind; d must be a zb.r_2 and e a dc.a_2.
        zb.r_2 grpcClient = (zb.r_2) d;
        dc.a_2 action = (dc.a_2) e;
        
        o0_2 eventClient = grpcClient.f;
        eventClient.getClass();

        i_2 eventData = grpcClient.h;
        // Only when eventData.b.c is false: an id is requested, m0_2 is registered to run on
        // executor eventClient.g when it succeeds, and eventClient.c is called with "fiam_action".
        if (!eventData.b.c)
        {
            Task<String> id = eventClient.c.getId();

            m0_2 listener = new m0_2(
                    eventClient,
                    eventData
            );

            id.addOnSuccessListener(
                    eventClient.g,
                    listener
            );

            eventClient.c(
                    eventData,
                    "fiam_action",
                    true
            );
        }

        l_2 eventListener = eventClient.f;
        // Runs whatever the flag above was: each registered listener gets its own s_2 task of kind
        // 2, submitted to executor eventListener.a rather than run on this thread.
        for (l_2.a_2 listener : (Collection<l_2.a_2>) eventListener.b.values())
        {
            listener.getClass();

            com.applovin.exoplayer2.m.s_2 event = new com.applovin.exoplayer2.m.s_2(
                    listener,
                    eventData,
                    action,
                    2
            );
            eventListener.a.execute(event);
        }
    }
}
