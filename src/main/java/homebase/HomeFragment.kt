package homebase

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import app.dialog.NavigationClickListener
import app.dialog2.BaseActivity
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.home.view.HomeEpoxyRecyclerView
import ixvelio.app.magiccut.screen.setting.SettingActivity
import tracking.ScreenTracker

/** The home screen's base: its top bar, and opening a chosen template in the layer editor. */
abstract class HomeFragment : BaseActivity() {
    abstract fun getMenuButton(): ImageButton

    abstract fun getProBadge(): ImageView

    abstract fun getServiceView(): HomeEpoxyRecyclerView

    abstract fun getTracker(): ScreenTracker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupViews()
    }

    open fun setupViews() {
        getMenuButton().setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        getProBadge().setOnClickListener(NavigationClickListener(this, 1))
    }

    open fun onTemplateChosen(item: Template) = openTemplate(item)

    /** Hands the template to the layer editor. */
    fun openTemplate(template: Template) {
        startActivity(Intent().setClassName(this, EDITOR).putExtra("data", template))
    }

    companion object {
        const val EDITOR = "ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity"
    }
}
