/*
 * Base of the home screen. Once the activity is created, it wires the settings button, the pro
 * badge and the template list. It then keeps the list's categories in step with the view model.
 */
package homebase

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.dialog.NavigationClickListener
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.home.BaseTemplateActivity
import ixvelio.app.magiccut.screen.home.view.HomeEpoxyRecyclerView
import ixvelio.app.magiccut.screen.setting.SettingActivity
import kotlinx.coroutines.launch
import tracking.ScreenTracker

/** The home screen's base: its top bar and the template catalogue in its list. */
abstract class HomeFragment : BaseTemplateActivity() {
    abstract fun getMenuButton(): ImageButton

    abstract fun getProBadge(): ImageView

    abstract fun getServiceView(): HomeEpoxyRecyclerView

    abstract fun getTracker(): ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews runs right after super.onCreate, so a subclass's view getters must already
        // return its views by then.
        setupViews()
    }

    open fun setupViews() {
        getMenuButton().setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        getProBadge().setOnClickListener(NavigationClickListener(this, 1))
        val controller = getServiceView().homeServiceEpoxyController
        controller.onTemplateClick = ::onTemplateChosen
        // Collects for the activity's lifetime, handing each new category list to the list's
        // controller; the view model must be a HomeViewModel for the cast to hold.
        lifecycleScope.launch {
            (viewModel as HomeViewModel).categories.collect(controller::setCategories)
        }
    }

    open fun onTemplateChosen(item: Template) = openTemplate(item)
}
