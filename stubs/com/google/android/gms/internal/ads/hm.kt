// Kotlin's ObservableProperty under its minified name: b is getValue, a is setValue (value before
// the property) and c is afterChange, here without the old and new values.
package com.google.android.gms.internal.ads

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class hm(initialValue: Any?) : ObservableProperty<Any?>(initialValue) {
    fun b(thisRef: Any?, property: KProperty<*>): Any? = getValue(thisRef, property)

    fun a(thisRef: Any?, value: Any?, property: KProperty<*>) = setValue(thisRef, property, value)

    open fun c(property: KProperty<*>) {
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) = c(property)
}
