// Epoxy's WrappedEpoxyModelClickListener under its minified name: hands each click on to the real
// one, which finds the clicked model, its holder and position.
package com.airbnb.epoxy

import android.view.View

class z0_2<T : EpoxyModel<*>, V>(listener: OnModelClickListener<T, V>) :
    View.OnClickListener by WrappedEpoxyModelClickListener(listener)
