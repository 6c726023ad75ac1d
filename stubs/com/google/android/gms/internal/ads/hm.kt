// Kotlin's ObservableProperty under its minified name: b is getValue, a is setValue (value before
// the property) and c is afterChange, here without the old and new values; Java's delegates take
// the property under its minified type (ng.f_2).
package com.google.android.gms.internal.ads

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class hm(initialValue: Any?) : ObservableProperty<Any?>(initialValue), jg.a_2 {
    override fun b(thisRef: Any?, property: KProperty<*>): Any? = getValue(thisRef, property)

    override fun a(thisRef: Any?, value: Any?, property: KProperty<*>) = setValue(thisRef, property, value)

    open fun c(property: KProperty<*>) {
    }

    open fun c(property: ng.f_2<*>) {
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) =
        if (property is ng.f_2<*>) c(property) else c(property)
}
