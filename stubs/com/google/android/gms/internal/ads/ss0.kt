// Koin's view-model lookup under its minified name: the owner's view model of the given class,
// made by the Koin definition for it.
package com.google.android.gms.internal.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

object ss0 {
    @JvmStatic
    fun <T : ViewModel> A(owner: ViewModelStoreOwner, clazz: KClass<T>): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = GlobalContext.get().get<T>(clazz) as V
        }).get(clazz.java)
}
