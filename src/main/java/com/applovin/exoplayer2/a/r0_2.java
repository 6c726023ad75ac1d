/*
 * Holds three objects for three callbacks. apply reads backend name, reason code and count from
 * each cursor row and groups the records per backend in map d. It copies each group into collector
 * e, then adds a time window read from global_log_event_state, a storage figure from page count
 * times page size, and store.g's value, and builds a k7.a_2 from the collector. handle registers a
 * listener through the provider unless a marker is already set, then hands over queued items.
 * invoke forwards to a_2.L.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o7.e_2;

import zb.v0_2;

public final class r0_2 implements
        p.a_2,
        o7.p.a_2,
        Deferred.DeferredHandler
{
    public final Object c;
    public final Object d;
    public final Object e;

    public r0_2(Object owner,
            Object map,
            Object collector)
    {
        this.c = owner;
        this.d = map;
        this.e = collector;
    }

    @Override
    public final Object apply(Object input)
    {
        o7.p store = (o7.p) this.c;
        Map map_ = (Map) this.d;
        k7.a_2.a_3 collector_ =
                (k7.a_2.a_3) this.e;

        Cursor rows = (Cursor) input;

        e7.b_2 DEFAULT_BACKEND_FEATURES = o7.p.h;
        // The result is discarded; the call throws NullPointerException when store is null.
        store.getClass();

        k7.c_2.a_2 DEFAULT_REASON;
        while (rows.moveToNext())
        {
            // Columns are read by position: 0 is the backend name, 1 the reason code, 2 the count.
            String backendName = rows.getString(0);

            int code = rows.getInt(1);

            // Map the stored reason code to a drop reason
            if (code == 0)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.REASON_UNKNOWN;
            }
            else if (code == 1)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.MESSAGE_TOO_OLD;
            }
            else if (code == 2)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.CACHE_FULL;
            }
            else if (code == 3)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.PAYLOAD_TOO_BIG;
            }
            else if (code == 4)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.MAX_RETRIES_REACHED;
            }
            else if (code == 5)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.INVALID_PAYLOD;
            }
            else if (code == 6)
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.SERVER_ERROR;
            }
            else
            {
                DEFAULT_REASON =
                        k7.c_2.a_2.REASON_UNKNOWN;
                l7.a_2.a(
                        code,
                        "SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                );
            }

            long count = rows.getLong(2);

            // A list is created the first time a backend appears; rows (a,1,5) then (a,2,3) give
            // a: [5 MESSAGE_TOO_OLD, 3 CACHE_FULL], in cursor order.
            if (!map_.containsKey(
                    backendName))
            {
                map_.put(
                        backendName,
                        new ArrayList<k7.c_2>()
                );
            }

            k7.c_2 dropped =
                    new k7.c_2(
                        count,
                        DEFAULT_REASON
                    );

            ((List) map_.get(
                            backendName)
            ).add(
                    dropped
            );
        }

        // Each backend adds one k7.d_2 to collector_.b, wrapping its list in an unmodifiable view.
        Iterator iterator = map_.entrySet()
                .iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)
                    iterator.next();

            int emptyCollectionHash = k7.d_2.c;
            new ArrayList<>();

            String backendName_ = (String)
                    entry.getKey();

            List metrics = (List)
                    entry.getValue();

            k7.d_2 tokens =
                new k7.d_2(
                    backendName_,
                    Collections
                        .unmodifiableList(
                            metrics
                    )
                );

            collector_.b.add(
                    tokens
            );
        }

        // Current time from store.d, used as the second value of the time window.
        long millis = store.d.a();

        SQLiteDatabase db =
                store.m();
        long previousLogRequestMs;
        k7.f_2 log;

        // endTransaction sits in finally, and setTransactionSuccessful runs only when the read
        // finished, so a failure ends the transaction without marking it successful.
        db.beginTransaction();
        try
        {
            Cursor cursor = db.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]
            );
            try
            {
                // Only the first row is read, since the query has LIMIT 1.
                cursor.moveToNext();
                previousLogRequestMs =
                        cursor.getLong(
                            0
                        );
                log = new k7.f_2(
                        previousLogRequestMs,
                        millis
                );
            }
            finally
            {
                // Closed in its own finally, so the cursor is released even when getLong throws.
                cursor.close();
            }

            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }

        collector_.a =
                log;

        long pageCount = store.m()
                .compileStatement(
                        "PRAGMA page_count"
                )
                .simpleQueryForLong();

        long pageSize = store.m()
                .compileStatement(
                        "PRAGMA page_size"
                )
                .simpleQueryForLong();

        // Database size in bytes: 250 pages of 4096 bytes give 1,024,000.
        long maxStorageSizeInBytes =
                pageSize * pageCount;

        // The second figure comes from the static e_2.a.b, not from the database.
        long maxStorageSizeInBytes_ =
                e_2.a
                        .b;

        k7.e_2 storageMetrics =
                new k7.e_2(
                    maxStorageSizeInBytes,
                    maxStorageSizeInBytes_
                );

        k7.b_2 storage =
                new k7.b_2(
                    storageMetrics
                );

        collector_.c =
                storage;

        collector_.d =
                store.g.get();

        // Built from the collector's fields, so a, b, c and d must all be set above first; b is
        // wrapped as an unmodifiable list.
        k7.a_2 globalMetrices =
                new k7.a_2(
                    collector_.a,
                    Collections.unmodifiableList(
                            collector_.b
                    ),
                    collector_.c,
                    collector_.d
                );

        return globalMetrices;
    }

    @Override
    public final void handle(Provider auth)
    {
        v0_2.a_2 listenerRegistration =
                (v0_2.a_2) this.c;

        String appId = (String) this.d;

        na.a_2.b_2 listener =
                (na.a_2.b_2) this.e;

        // Registration is skipped entirely when b already holds the marker v0_2.a_2.c.
        if (!(listenerRegistration
                .b
                == v0_2.a_2.c)
        )
        {
            // The provider's value is cast to na.a_2; g returns the handle that is stored in b
            // before the queue is handed over.
            na.a_2.a_3 handle =
                ((na.a_2) auth.get())
                    .g(appId, listener);

            listenerRegistration
                    .b = handle;

            // Hand over what was queued before the registration existed
            synchronized (listenerRegistration)
            {
                // Only a non-empty queue is passed on; it is then swapped for a new empty HashSet,
                // so each item is handed over once.
                if (!listenerRegistration
                        .a
                        .isEmpty()
                )
                {
                    handle.a(
                        listenerRegistration
                            .a
                    );

                    listenerRegistration
                        .a =
                            new HashSet<>();
                }
            }
        }
    }

    @Override
    public final void invoke(Object m)
    {
        // d and e must be the cast types, or a ClassCastException is thrown.
        a_2.L(
                (b_2.a_2) this.c,
                (com.applovin.exoplayer2.h.j_2) this.d,
                (m_2) this.e,
                (b_2) m
        );
    }
}
