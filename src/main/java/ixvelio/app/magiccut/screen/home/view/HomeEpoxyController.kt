/*
 * Builds the home list from two inputs that are set separately. Each setter stores its list and
 * asks Epoxy for a rebuild, and buildModels reads both lists. Services come first as plain text
 * rows. Then, for each category, come a title row that opens the category and a horizontal
 * carousel of its template cells.
 */
package ixvelio.app.magiccut.screen.home.view

import android.widget.TextView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.HomeService
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.data.template.Template

/** The home list: one row per service, then each template category's title and its templates. */
class HomeEpoxyController : EpoxyController() {
    private var services: List<HomeService> = emptyList()
    private var categories: List<HomeTemplateCategory> = emptyList()
    var onTemplateClick: ((Template) -> Unit)? = null

    fun setItems(items: List<HomeService>) {
        services = items
        requestModelBuild()
    }

    fun setCategories(items: List<HomeTemplateCategory>) {
        categories = items
        requestModelBuild()
    }

    override fun buildModels() {
        services.forEach { HomeServiceModel(it).id(it.id).addTo(this) }
        // Ids are prefixed by kind, "title_" and "templates_", so a category's title row and its
        // carousel never share an id.
        categories.forEach { category ->
            HomeTemplateTitleItemModel().item(category).clickListener(TitleClickListener(category))
                .id("title_${category.id}").addTo(this)
            // A category whose items are null still gets its title and an empty carousel.
            val cells = category.items.orEmpty().map { template ->
                HomeTemplateItemViewModel().id(template.id).apply {
                    // Bits 0 and 1 mark template and gridCol as set, which the cell model's addTo
                    // requires.
                    assignedAttributes.set(0)
                    this.template = template
                    assignedAttributes.set(1)
                    gridCol = CAROUSEL_COLUMNS
                    // onTemplateClick is read at click time, so it can be set after the build;
                    // while it is null a tap does nothing.
                    clickListener = android.view.View.OnClickListener { onTemplateClick?.invoke(template) }
                }
            }
            // Padding is 16 dp left and right, 0 dp top and 12 dp bottom, with 12 dp between
            // cells.
            CarouselModel_().id("templates_${category.id}").models(cells)
                .padding(Carousel.Padding.dp(16, 0, 16, 12, 12)).addTo(this)
        }
    }

    /**
     * As a data class, its equality comes from service alone, so Epoxy rebinds a row only when its
     * service changes.
     */
    private data class HomeServiceModel(val service: HomeService) : EpoxyModel<TextView>() {
        override fun getDefaultLayout() = R.layout.item_home_service

        override fun bind(view: TextView) {
            view.text = service.title
        }
    }

    companion object {
        /** Two and a half cells show across the screen, so the next one peeks in. */
        const val CAROUSEL_COLUMNS = "2.5"
    }
}
