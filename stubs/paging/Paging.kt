// Stand-in for AndroidX Paging 3 (androidx.paging), which is not served here: a Pager's flow gives a
// PagingData that loads its PagingSource's pages one after another, the next one as the list nears
// the end of what is loaded (loadAround), with null placeholders for the items a page has yet to
// bring. PagingData is named as the code imports it.
package paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import o1.CombinedLoadStates
import timber.log.Timber

class PagingConfig(val pageSize: Int, val prefetchDistance: Int = pageSize)

abstract class PagingSource<K : Any, V : Any> {
    class LoadParams<K : Any>(val key: K?, val loadSize: Int)

    sealed class LoadResult<K : Any, V : Any> {
        /** One page; [itemsAfter] counts the items still to load after it. */
        class Page<K : Any, V : Any>(val data: List<V>, val nextKey: K?, val itemsAfter: Int = 0) : LoadResult<K, V>()

        class Error<K : Any, V : Any>(val throwable: Throwable) : LoadResult<K, V>()
    }

    abstract suspend fun load(params: LoadParams<K>): LoadResult<K, V>
}

/** A load state. */
class LoadState(@JvmField val endOfPaginationReached: Boolean)

class Pager<K : Any, V : Any>(private val config: PagingConfig, private val pagingSourceFactory: () -> PagingSource<K, V>) {
    val flow: Flow<PagingData<V>> = flow { emit(PagingData(config, pagingSourceFactory())) }
}

class PagingData<T : Any> internal constructor(private val config: PagingConfig, private val source: PagingSource<*, T>) {
    private val items = mutableListOf<T>()
    private var itemsAfter = 0
    private var nextKey: Any? = null
    private var endReached = false
    private var loading: Job? = null
    private var scope: CoroutineScope? = null
    private val version = MutableStateFlow(0)

    /** The loaded items, then a null for each item not loaded yet. */
    fun snapshot(): List<T?> = items + List<T?>(itemsAfter) { null }

    val loadStates get() = CombinedLoadStates(LoadState(false), LoadState(true), LoadState(endReached))

    /** Loads the first page, then calls [onChange] after each page until the caller is cancelled. */
    suspend fun collect(onChange: suspend () -> Unit): Nothing = coroutineScope {
        scope = this
        loadNext()
        version.collect { if (it > 0) onChange() }
    }

    /** Loads the next page once [index] comes within the prefetch distance of the loaded end. */
    fun loadAround(index: Int) {
        if (index >= items.size - config.prefetchDistance) loadNext()
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadNext() {
        if (endReached || loading?.isActive == true) return
        loading = scope?.launch {
            when (val result = (source as PagingSource<Any, T>).load(PagingSource.LoadParams(nextKey, config.pageSize))) {
                is PagingSource.LoadResult.Page -> {
                    items += result.data
                    itemsAfter = result.itemsAfter
                    nextKey = result.nextKey
                    endReached = result.nextKey == null
                }
                is PagingSource.LoadResult.Error -> {
                    Timber.e(result.throwable)
                    endReached = true
                    itemsAfter = 0
                }
            }
            version.value++
        }
    }
}
