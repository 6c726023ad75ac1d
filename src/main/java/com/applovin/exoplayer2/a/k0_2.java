/*
 * Wraps one object behind four callbacks, each of which casts c to a different type. apply turns
 * an event name into a Flowable. It builds a value from eventFilterings.c with fallbacks and error
 * handling, a stored value with a default, and two task results zipped and observed on a
 * scheduler. It then picks either a path that always fetches or one that first tries filterEvents,
 * depending on eventFilterings.k. invoke, onFailure and releaseOutputBuffer each forward one call.
 */
package com.applovin.exoplayer2.a;

import androidx.datastore.preferences.protobuf.k_2;

import com.applovin.exoplayer2.b.z;
import com.applovin.exoplayer2.b0_2;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.config.RemoteConfigManager;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import java.util.concurrent.Executor;

import jf.MaybeDoOnSuccessOrError;
import jf.MaybeZip;

import io.reactivex.Scheduler;

import zb.d0_2;
import zb.e_2;
import zb.f1_2;
import zb.g_2;
import zb.h_2;

public final class k0_2 implements
        p.a_2,
        i_2.a_2,
        io.reactivex.functions.Function,
        OnFailureListener
{
    /**
     * Each callback casts c to its own type, so an instance works only for the interface its
     * creator passes it to.
     */
    public final Object c;

    public k0_2(Object owner)
    {
        this.c = owner;
    }

    @Override
    public final Object apply(Object string)
    {
        zb.i0_2 eventFilterings = (zb.i0_2) c;
        String eventFiltering = (String) string;

        h_2 globaLimiterRepo = eventFilterings.c;
        globaLimiterRepo.getClass();

        // MaybeFromCallable emits the callable's result, or completes empty when the result is
        // null.
        e_2 globalLimitRepo = new e_2(globaLimiterRepo);

        Maybe count = new MaybeFromCallable(globalLimitRepo);

        // Fallback source, subscribed only when count turns out empty.
        MaybeFromCallable configs = globaLimiterRepo.a.a(
                md.e_2.N()
        );

        zb.f_2 configsTaskResolve = new zb.f_2(globaLimiterRepo, 0);

        ef.RxFunctions.EmptyConsumer noop = ef.RxFunctions.EMPTY_CONSUMER;

        // zb.f_2 of kind 0 runs on each success of the fallback; its errors pass through
        // untouched.
        MaybeDoOnSuccessOrError configsTask = new MaybeDoOnSuccessOrError(
                configs,
                configsTaskResolve,
                noop
        );

        Maybe getConfig = count.switchIfEmpty(
                configsTask
        );

        e5.n configFilter = new e5.n(
                globaLimiterRepo
        );

        // A value that fails e5.n makes the Maybe complete empty instead of emitting.
        MaybeFilter filteredConfig = new MaybeFilter(
                getConfig,
                configFilter
        );

        g_2 configExists = new g_2(
                globaLimiterRepo
        );

        // g_2 runs only on error; d0_2 and q_2 below likewise run on success and on error.
        MaybeDoOnSuccessOrError configsResponses = new MaybeDoOnSuccessOrError(
                filteredConfig,
                noop,
                configExists
        );

        d0_2 getVal = new d0_2(
                0
        );

        MaybeDoOnSuccessOrError log = new MaybeDoOnSuccessOrError(
                configsResponses,
                getVal,
                noop
        );

        zb.q_2 logger = new zb.q_2(1);

        MaybeDoOnSuccessOrError configsResponseLog = new MaybeDoOnSuccessOrError(
                log,
                noop,
                logger
        );

        // Errors become an empty completion, so filterEvents either emits one value or completes
        // empty, but never fails.
        Maybe filterEvents = configsResponseLog
                .onErrorResumeNext(
                    MaybeEmpty.INSTANCE
                );

        zb.f_2 filterings = new zb.f_2(
                eventFilterings,
                1
        );

        e5.n filteringsLog = new e5.n(
                eventFilterings
        );

        j_2 cloudFilterings = new j_2(
                eventFilterings,
                3,
                eventFiltering
        );

        z cloudFiltersLog = new z(
                5
        );

        // Bundles the event name with e5.n, j_2 kind 3 and z(5); it is used as the flatMap
        // function at the end of both paths.
        zb.e0_2 eventFilteringsLogger = new zb.e0_2(
                eventFilterings,
                eventFiltering,
                filteringsLog,
                cloudFilterings,
                cloudFiltersLog
        );

        Maybe globalLimits = eventFilterings.g.a();
        k_2 metricsCache = new k_2();

        MaybeDoOnSuccessOrError logEventsMetrics = new MaybeDoOnSuccessOrError(
                globalLimits,
                noop,
                metricsCache
        );

        // md.b_2.K() is used both when the source is empty and when it fails, so this Maybe emits
        // exactly one value once its source ends.
        Maybe logEventFiltering = logEventsMetrics.defaultIfEmpty(
                md.b_2.K()
        ).onErrorResumeNext(
                Maybe.just(md.b_2.K())
        );

        fc.f_2 cloudFiltersClient = eventFilterings.m;

        Task<String> filters = cloudFiltersClient.getId();

        Executor executor = eventFilterings.o;

        // Both tasks come from cloudFiltersClient and are wrapped the same way, with kind 4 and
        // executor eventFilterings.o.
        h0_2 filtersRequestTask = new h0_2(
                filters,
                4,
                executor
        );

        jf.TaskMaybe filtersRequestObserver = new jf.TaskMaybe(
                filtersRequestTask
        );

        Task settings = cloudFiltersClient.a();

        h0_2 settingsTaskResolver = new h0_2(
                settings,
                4,
                executor
        );

        jf.TaskMaybe settingsObserver = new jf.TaskMaybe(
                settingsTaskResolver
        );

        b0_2 zipper = new b0_2(5);

        ef.RxFunctions.ArrayFunction onZero = new ef.RxFunctions.ArrayFunction(
                zipper
        );

        MaybeSource[] sources = {
                filtersRequestObserver,
                settingsObserver
        };

        // MaybeZip emits only when both task Maybes emit, combining them through b0_2(5); if
        // either completes empty the zip completes empty.
        MaybeZip filtersRequest = new
                MaybeZip(
                onZero,
                sources
        );

        Scheduler main = eventFilterings.f.a;
        if (main == null)
            throw new NullPointerException("scheduler is null");

        // Results of the zip are delivered on scheduler eventFilterings.f.a.
        MaybeObserveOn startFilters = new MaybeObserveOn(
                filtersRequest,
                main
        );

        // y_2 of kind 5 holds the zipped chain and is used as the flatMap function applied to the
        // stored value.
        y_2 tryCloudFetch = new y_2(
                eventFilterings,
                5,
                startFilters
        );

        f1_2 forcedFetch = eventFilterings.k;

        // When forcedFetch.c is true, forcing depends only on the trigger: "ON_FOREGROUND" forces
        // and any other name does not. When c is false, forcedFetch.b decides alone.
        boolean forcedFiltering =
                forcedFetch.c ?
                        eventFiltering.equals("ON_FOREGROUND") :
                        forcedFetch.b;

        Flowable tupleMap;
        if (forcedFiltering)
        {
            // The formatted text is built and then discarded.
            String.format(
                    "Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    forcedFetch.b,
                    forcedFetch.c
            );

            // The forced path never subscribes filterEvents, so the value lookup above is skipped
            // entirely.
            MaybeFlatten loggingFilters = new MaybeFlatten(
                    logEventFiltering,
                    tryCloudFetch
            );

            MaybeFlatten filteringsClient =
                    new MaybeFlatten(
                        loggingFilters,
                        eventFilteringsLogger
                    );

            // A chain that is already a FuseToFlowable supplies its own and is not wrapped in MaybeToFlowable.
            tupleMap = (Object) filteringsClient instanceof FuseToFlowable
                    ? ((FuseToFlowable) (Object) filteringsClient).fuseToFlowable()
                    : new MaybeToFlowable(filteringsClient);
        }
        else
        {
            // If filterEvents emits, that value goes straight to eventFilteringsLogger and no task
            // is fetched; the fetch runs only when filterEvents completes empty.
            MaybeFlatten filtering = new MaybeFlatten(
                    logEventFiltering,
                    tryCloudFetch
            );

            // On the non-forced path, filterEvents leads into the same fetch chain through MaybeDoOnSuccessOrError
            // with filterings.
            Maybe conditionalFilters = filterEvents.switchIfEmpty(
                    new MaybeDoOnSuccessOrError(
                        filtering,
                        filterings,
                        noop
                    )
            );

            MaybeFlatten filterClient =
                    new MaybeFlatten(
                        conditionalFilters,
                        eventFilteringsLogger
                    );

            tupleMap = (Object) filterClient
                    instanceof FuseToFlowable
                    ? ((FuseToFlowable) (Object) filterClient).fuseToFlowable()
                    : new MaybeToFlowable(filterClient);
        }

        // Both branches end in the same flatMap through eventFilteringsLogger; they differ only in
        // what feeds it.
        return tupleMap;
    }

    @Override
    public final void invoke(Object m)
    {
        // Forwards c, cast to b_2.a_2, with the delivered object to a_2.m.
        a_2.m(
                (b_2.a_2) c,
                (b_2) m
        );
    }

    @Override
    public final void onFailure(Exception fetchRemoteConfig)
    {
        // c must be the RemoteConfigManager that registered this listener; the exception is passed
        // on unchanged.
        RemoteConfigManager.b(
                (RemoteConfigManager) c,
                fetchRemoteConfig
        );
    }

    /**
     * c must be a com.applovin.exoplayer2.i.d_2 and the decoder a k_2, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(i_2 decoder)
    {
        ((com.applovin.exoplayer2.i.d_2) c).a(
                (com.applovin.exoplayer2.i.k_2) decoder
        );
    }
}
