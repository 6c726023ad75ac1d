/*
 * Each override casts first and second to the types its callback expects, so an instance only
 * makes sense for the callback it was built for. apply builds a reactive chain around a rate-limit
 * counter. onFragmentResult applies an edited text item to the layer editor. invoke forwards an
 * error to analytics, and execute reports whether events are pending.
 */
package com.applovin.exoplayer2.action

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener

import com.applovin.exoplayer2.util.ListenerSet

import io.reactivex.functions.Function

import kotlinx.coroutines.flow.getRenderSize

import ixvelio.app.magiccut.screen.editor.main.copy
import layers.TextLayerItem

import model.RateLimit

import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty

import ratelimit.ClientLambda
import ratelimit.CounterFilter
import ratelimit.RateLimiterClient
import ratelimit.RateLimits

import runtime.TransportContext

import scheduling.Uploader

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.common.TextItem
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity

import synchronization.SynchronizationGuard

// Holds two captured values shared by several single-method callbacks.
class PairLambda(val first: Any?, val second: Any?) :
    ListenerSet.Event<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    Function<Any?, Any?>,
    FragmentResultListener {

    override fun apply(value: Any): Any {
        val client = first as RateLimiterClient
        val rateLimit = second as RateLimit
        val limits = value as RateLimits
        // Uses the stored counter for this limiter key, or a new counter when none is stored. A
        // null result throws with the standard RxJava null message.
        val counter = limits.getLimitsOrDefault(rateLimit.limiterKey(), client.newCounter())
            ?: throw NullPointerException("The item is null")
        val filtered = ObservableFilter(ObservableJust(counter), CounterFilter(client, rateLimit))
        // If CounterFilter drops the counter, the chain continues with a fresh counter instead of
        // completing empty.
        val switched = ObservableSwitchIfEmpty(filtered, ObservableJust(client.newCounter()))
        val mapped = ObservableMap(switched, IndexedLambda(limits, 4, rateLimit))
        // Only assembles the chain. Nothing runs until the returned completable is subscribed.
        return ObservableFlatMapCompletableCompletable(mapped, ClientLambda(client, 1), false)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val layer = first as TextLayerItem?
        val activity = second as LayerEditorActivity
        val textItem = result.getParcelable<TextItem>("data")
        // Ignores a missing result and an unchanged text item, so a no-op edit neither updates nor
        // records anything.
        if (textItem == null || textItem == layer?.textItem) return
        // Blank text removes an existing layer. When there is no layer yet, nothing is added.
        if (textItem.text.isBlank()) {
            if (layer != null) {
                activity.removeLayerItem(layer, recordAction = true)
            }
        } else {
            if (layer != null) {
                // If the preview has no transform for this layer, the edit is dropped.
                val current = activity.getPreview().getLayerTransform(layer.layerId) ?: return
                // Keeps the layer's current transform but recomputes imageWidth from the new
                // text's render size. aspectWidth is set to the current aspect ratio width.
                activity.updateLayer(
                    layer,
                    layer.copy(
                        textItem = textItem,
                        transformInfo = current.copy(
                            imageWidth = getRenderSize(
                                activity,
                                textItem,
                                activity.aspectRatio
                            ),
                            aspectWidth = activity.aspectRatio.width
                        )
                    ),
                    recordAction = true
                )
            } else {
                val renderSize = getRenderSize(activity, textItem, activity.aspectRatio)
                val viewWidth = activity.aspectRatio.width
                val transformInfo = LayerTransformInfo(imageWidth = renderSize, aspectWidth = viewWidth)
                // A new layer gets a fresh id from View.generateViewId and is added without
                // recordAction, unlike the update and remove paths.
                val newLayer =
                    TextLayerItem(View.generateViewId(), textItem, transformInfo, "", 240)
                activity.addLayer(newLayer)
            }
        }
    }

    override fun invoke(listener: Any?) {
        AnalyticsCollector.dispatchError(
            first as AnalyticsListener.EventTime,
            second as Exception,
            listener as AnalyticsListener
        )
    }

    override fun execute(): Any? {
        val uploader = first as Uploader
        // Returns whether the uploader's event store holds pending events for the stored transport
        // context.
        return uploader.eventStore.hasPendingEventsFor(second as TransportContext)
    }
}
