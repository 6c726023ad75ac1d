package ixvelio.app.magiccut.screen.home.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.HomeService

/** One row per home service. */
class HomeEpoxyController : EpoxyController() {
    private var services: List<HomeService> = emptyList()

    fun setItems(items: List<HomeService>) {
        services = items
        requestModelBuild()
    }

    override fun buildModels() {
        services.forEach { HomeServiceModel(it).id(it.id).addTo(this) }
    }

    private data class HomeServiceModel(val service: HomeService) : EpoxyModel<TextView>() {
        override fun getDefaultLayout() = R.layout.item_home_service

        override fun bind(view: TextView) {
            view.text = service.title
        }
    }
}
