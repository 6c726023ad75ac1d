// AndroidX Paging's CombinedLoadStates (see the paging stand-in in stubs/paging).
package o1

import paging.LoadState

class CombinedLoadStates(@JvmField val refresh: LoadState, @JvmField val prepend: LoadState, @JvmField val append: LoadState)
