// Coil's Target under its minified name: g is onSuccess, h onError, i onStart.
package f3

import android.graphics.drawable.Drawable

interface a_2 {
    fun g(drawable: Drawable)

    fun h(drawable: Drawable?)

    fun i(drawable: Drawable?)
}
