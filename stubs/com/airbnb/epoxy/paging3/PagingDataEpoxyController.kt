// Stand-in for Epoxy's epoxy-paging3 (not served here): an EpoxyController over a PagingData from
// the paging stand-in; one model per item (buildItemModel, null for a placeholder), rebuilt as pages
// arrive, the next page asked for as models near the end are bound, load-state listeners told.
package com.airbnb.epoxy.paging3

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import o1.CombinedLoadStates
import paging.PagingData

abstract class PagingDataEpoxyController<T : Any> : com.airbnb.epoxy.EpoxyController() {
    private var data: PagingData<T>? = null
    private val loadStateListeners = mutableListOf<(CombinedLoadStates) -> Any?>()

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) = super.add(models)

    override fun buildModels() = addModels(data?.snapshot().orEmpty().mapIndexed { position, item -> buildItemModel(position, item) })

    /** Shows [pagingData] and follows its pages until the caller is cancelled. */
    open suspend fun submitData(pagingData: PagingData<T>) {
        data = pagingData
        requestModelBuild()
        pagingData.collect {
            requestModelBuild()
            loadStateListeners.forEach { it(pagingData.loadStates) }
        }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Any?) {
        loadStateListeners += listener
    }

    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        data?.loadAround(position)
    }
}
