// Koin's shared (activity-scoped) view-model lookup for a fragment, under its minified name.
package com.google.android.gms.internal.ads

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

object hp {
    @JvmStatic
    fun <T : ViewModel> a(fragment: Fragment, clazz: KClass<T>): T = ss0.A(fragment.requireActivity(), clazz)
}
