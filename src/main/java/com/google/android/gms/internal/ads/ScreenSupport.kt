package com.google.android.gms.internal.ads

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** A fragment's activity's view model (Koin's shared lookup), and the screens' event sender. */
object ScreenSupport {
    @JvmField
    val events = this

    @JvmStatic
    fun <T : ViewModel> sharedViewModel(fragment: Fragment, clazz: KClass<T>): T = ss0.A(fragment.requireActivity(), clazz)

    /** Logs an analytics event. */
    fun send(name: String) = AnalyticsTracker.getInstance().client.logEvent(null, name, Bundle(), false)
}
