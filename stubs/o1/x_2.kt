// AndroidX Paging's CombinedLoadStates under its minified name: a refresh, b prepend, c append
// (see the paging stand-in in stubs/paging).
package o1

import paging.LoadState

class x_2(@JvmField val a: LoadState, @JvmField val b: LoadState, @JvmField val c: LoadState)
