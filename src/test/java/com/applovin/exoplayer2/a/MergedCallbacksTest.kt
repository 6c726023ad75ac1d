/*
 * Runs small callback-wrapper objects against fakes under Robolectric and checks where each one
 * sends its arguments. Most cases build a wrapper around the objects it closes over, trigger it
 * through its single entry point (invoke, apply, run, handle, then or a listener method), and then
 * assert on what the fakes recorded. The tests share only the direct executor and the Koin
 * teardown. The one test that sets static flags resets them before it ends.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.h.j_2 as LoadEventInfo
import com.applovin.exoplayer2.h.m_2 as MediaLoadData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import ld.b_2 as Campaign
import model.RateLimit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ratelimit.Counter
import ratelimit.RateLimits
import scheduling.WorkScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MergedCallbacksTest {
    /**
     * Runs each task on the calling thread, so any work a callback hands to this executor is
     * finished before the call returns and the next assertion can see it.
     */
    private val direct = Executor { it.run() }

    /**
     * Stops the global Koin context after every test, so no started context carries over into the
     * next one.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun exoPlayerEventsReachTheListenerCallbackTheyName() {
        // The proxy implements the listener interface for every method at once. It asserts that
        // the first argument is the very time object built here, then records the method's name
        // with the remaining arguments.
        val time = b_2.a_2()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val listener = Proxy.newProxyInstance(b_2::class.java.classLoader, arrayOf(b_2::class.java)) { _, method, arguments ->
            assertSame(time, arguments[0])
            calls += method.name to arguments.drop(1)
        } as b_2
        val counters = e_2()
        val load = LoadEventInfo()
        val media = MediaLoadData()
        val metadata = com.applovin.exoplayer2.g.a_2()
        val size = com.applovin.exoplayer2.m.o_2()
        // Each wrapper gets the same time object plus its own arguments and is invoked with the
        // proxy in this order, so the recorded list lines up entry by entry with the expected list
        // below.
        listOf(s0_2(time, 7, 0), s0_2(time, 8, 1), j0_2(time, 0, counters), j0_2(time, 1, counters), q0_2(time, counters),
            i0_2(time, load, media), r0_2(time, load, media), j_2(time, 0, metadata), j_2(time, 1, size),
            h0_2(time, 0, "decoder"), k0_2(time)).forEach { it.invoke(listener) }
        // Wrappers of the same type with a different second number (7 then 8, 0 then 1) expect
        // different method names. The wrapper built with only the time expects a call with no
        // further arguments.
        assertEquals(listOf("X" to listOf(7), "S" to listOf(8), "G" to listOf(counters), "R" to listOf(counters),
            "j0" to listOf(counters), "J" to listOf(load, media), "L" to listOf(load, media), "d0" to listOf(metadata),
            "v" to listOf(size), "c" to listOf("decoder"), "m" to emptyList()), calls)
        // Releasing a buffer through the wrapper must leave exactly that buffer in the decoder's
        // available list; single() fails if the list is empty or holds more than one.
        val decoder = com.applovin.exoplayer2.i.d_2()
        val buffer = com.applovin.exoplayer2.i.k_2()
        k0_2(decoder).releaseOutputBuffer(buffer)
        assertSame(buffer, decoder.availableOutputBuffers.single())
    }

    @Test
    fun inAppMessagingCallbacksFilterCacheLogAndDisplay() {
        val foreground = Campaign("c1", false, setOf("ON_FOREGROUND"), "MODAL")
        // The client's clock always returns 1,000 ms, which fixes the time for every counter
        // written and checked below.
        val client = zb.a1_2 { 1_000L }
        // Builds a fresh manager on each call; the two flags select the test-device and
        // fresh-install cases, and the trampoline scheduler queues the streams' work on the
        // current thread.
        fun manager(testDevice: Boolean, freshInstall: Boolean) = zb.i0_2(client, RateLimit("APP_FOREGROUND", 1, 60_000),
            zb.h_2(zb.s0_2()), zb.z(zb.s0_2()), fc.f_2(), direct, zb.i0_2.Schedulers(Schedulers.trampoline()),
            zb.f1_2(testDevice, freshInstall))
        val streamManager = manager(false, false)
        // Subscribes to the Maybe that filters the foreground campaign for one trigger event. An
        // empty but completed result means the campaign was filtered out.
        fun rateLimitFilter(event: String) = (j_2(streamManager, 0, event).apply(foreground) as Maybe<Any>).test()
        // The foreground trigger passes the rate limit until its counter is used up.
        rateLimitFilter("ON_APP_LAUNCH").assertValue(foreground)
        rateLimitFilter("ON_FOREGROUND").assertValue(foreground)
        // A counter of 1 written at 1,000 ms reaches the limit of 1 per 60,000 ms. With the clock
        // still at 1,000 ms the window has not run out, so the next foreground check is refused.
        client.write(RateLimits(mapOf("APP_FOREGROUND" to Counter(1, 1_000L)))).blockingAwait()
        rateLimitFilter("ON_FOREGROUND").assertNoValues().assertComplete()
        client.write(zb.x0_2.J()).blockingAwait()
        // Campaigns from the cache; a forced fetch asks the service, which serves none here.
        streamManager.c.d = md.e_2(listOf(foreground), 0)
        (k0_2(streamManager).apply("ON_FOREGROUND") as Flowable<Any>).test().assertValue(foreground)
        (k0_2(manager(false, true)).apply("ON_FOREGROUND") as Flowable<Any>).test()
            .awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertComplete()
        // Cleared impressions are written, then kept in memory.
        val impressions = md.b_2.L().apply {
            t()
            listOf("c1", "c2").forEach { md.b_2.I(md.a_2(it), d as md.b_2) }
        }.r()
        val storage = zb.z(zb.s0_2())
        (h0_2(storage, 0, hashSetOf("c1")).apply(impressions) as Completable).test().assertComplete()
        assertEquals(listOf("c2"), storage.cached!!.J().map { it.K() })
        // A fetched response written to the cache.
        val response = md.e_2(emptyList(), 0)
        // run() is called directly, so the response is the cache's value as soon as it returns and
        // assertSame can compare the very object.
        q0_2(streamManager.c, response).run()
        assertSame(response, streamManager.c.d)
        // A click: logged with the installation's id, and told to the developer's listener.
        val message = dc.i_2(dc.i_2.CampaignMetadata("c1", false))
        val action = dc.a_2()
        val clicks = mutableListOf<Pair<dc.i_2, dc.a_2>>()
        // The registered click listener is run through the direct executor, so the click is
        // already in the list when the assertions follow.
        val listeners = zb.l_2(direct).apply { b["listener"] = zb.l_2.a_2 { clicked, clickedAction -> clicks += clicked to clickedAction } }
        val installations = fc.f_2()
        val logger = zb.o0_2(installations, direct, listeners)
        // One click must yield one analytics event, one click event holding the campaign id and
        // the installation id, and one listener call with the same message and action objects.
        h0_2(zb.r_2(logger, message), 0, action).run()
        assertEquals(listOf("fiam_action c1"), logger.analyticsEvents)
        assertEquals(listOf("c1 " + installations.id.result), logger.clickEvents)
        assertEquals(listOf(message to action), clicks)
        // Only the first message is displayed.
        val display = rb.a_2(Any())
        // get() without create() returns an activity instance whose lifecycle has not run, which
        // is all the display call needs as its target.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        q0_2(display, activity).displayMessage(message, null)
        q0_2(display, activity).displayMessage(dc.i_2(dc.i_2.CampaignMetadata("c2", false)), null)
        assertSame(message, display.l)
        assertSame(activity, display.shownOn)
        // Event names asked for before the analytics connector was had go to its handle.
        val handle = zb.v0_2.a_2().apply { a.add("purchase") }
        val connector = na.a_2()
        val connectorListener = object : na.a_2.b_2 {}
        // The provider arrives only after a name was queued on the handle. Afterwards the
        // connector must hold the listener under the "fiam" key, and the handle's inner object
        // must carry the earlier queued name.
        r0_2(handle, "fiam", connectorListener).handle(Provider { connector })
        assertSame(connectorListener, connector.listeners["fiam"])
        assertEquals(setOf("purchase"), (handle.b as na.a_2.a_3).eventNames)
    }

    @Test
    fun datatransportCallbacksPersistLoadAndMeasureEvents() {
        // The store reads a clock fixed at 1,000 ms and a constant app name; both come back
        // unchanged in the metrics checked at the end.
        val store = o7.p(o7.e_2.a, { 1_000L }, { "ixvelio.app.magiccut" })
        val scheduler = WorkScheduler()
        val context = h7.s_2("cct", e7.d_2.DEFAULT)
        // The urgent context is the same context with the highest priority, so the two events
        // differ only in priority and content.
        val urgent = context.e(e7.d_2.HIGHEST)
        // Each event is persisted, then its first upload attempt scheduled.
        i0_2(m7.b_2(store, scheduler), context, h7.n("first", byteArrayOf(1), mapOf("key" to "value"))).m()
        i0_2(m7.b_2(store, scheduler), urgent, h7.n("second", byteArrayOf(2), emptyMap())).m()
        assertEquals(listOf(context to 1, urgent to 1), scheduler.scheduled.map { it.first to it.second })
        // A batch holds the context's priority first, then the others, each event with its metadata.
        @Suppress("UNCHECKED_CAST")
        val batch = h0_2(store, 1, context).apply(store.m()) as List<o7.j_2>
        assertEquals(listOf("first", "second"), batch.map { it.a().transportName })
        assertEquals(mapOf("key" to "value"), batch[0].a().metadata)
        // Client metrics: dropped events by log source (an unknown reason code counts as unknown), the
        // window since the last upload, the storage and the app.
        listOf(2, 9).forEach { store.m().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", arrayOf("log", it, it + 1)) }
        val rows = store.m().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null)
        val metrics = r0_2(store, HashMap<String, Any>(), k7.a_2.a_3()).apply(rows) as k7.a_2
        assertEquals(listOf(k7.c_2.a_2.CACHE_FULL to 3L, k7.c_2.a_2.REASON_UNKNOWN to 10L),
            metrics.logSourceMetrics.single().logEventDropped.map { it.reason to it.eventsDroppedCount })
        // With the clock fixed at 1,000 ms, the window's start and end are both 1,000.
        assertEquals(listOf(1_000L, 1_000L), listOf(metrics.window.startMs, metrics.window.endMs))
        assertEquals(o7.e_2.a.b, metrics.globalMetrics.storageMetrics.maxCacheSizeBytes)
        assertEquals("ixvelio.app.magiccut", metrics.appNamespace)
    }

    @Test
    fun firebaseComponentsHandOnTheProviderAndMessagingForgetsATokenRequest() {
        val handled = mutableListOf<Pair<String, Any>>()
        val provider = Provider { "component" }
        // A single handle call must pass the same provider to both handlers, first then second.
        j_2(Deferred.DeferredHandler<Any> { handled += "first" to it }, 0, Deferred.DeferredHandler<Any> { handled += "second" to it }).handle(provider)
        assertEquals(listOf("first" to provider, "second" to provider), handled)
        val requests = kc.z()
        val task = Tasks.forResult("token")
        requests.b["sender"] = task
        // The continuation must return the task it was given unchanged and remove the sender's
        // pending entry, leaving the map empty.
        assertSame(task, j_2(requests, 0, "sender").then(task))
        assertTrue(requests.b.isEmpty())
    }

    @Test
    fun facebookBackgroundTaskStartsOnlyWithAutoInitAndTheUserSettingOn() {
        // The static flag stays false until both the constructor flag and the shared setting are
        // true. The three calls cover setting off, constructor flag off, and both on.
        q0_2(com.facebook.internal.i_2(true), "app").a()
        assertFalse(l5.d_2.h)
        i5.h0_2.g.value = true
        q0_2(com.facebook.internal.i_2(false), "app").a()
        assertFalse(l5.d_2.h)
        q0_2(com.facebook.internal.i_2(true), "app").a()
        assertTrue(l5.d_2.h)
        // Both static values are reset so that later tests in the same JVM start from their
        // defaults.
        i5.h0_2.g.value = false
        l5.d_2.h = false
    }

    @Test
    fun performanceKeepsAFailedRemoteConfigFetch() {
        val manager = RemoteConfigManager()
        val error = Exception("fetch")
        // The failure handler must keep the exact exception it was given, once.
        k0_2(manager).onFailure(error)
        assertEquals(listOf(error), manager.fetchFailures)
    }
}
