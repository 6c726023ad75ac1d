/*
 * Starts the category list screen for one category when any view it is attached to is clicked.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Intent
import android.view.View
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity

/** Opens the category screen for [category]. */
class TitleClickListener(private val category: HomeTemplateCategory) : View.OnClickListener {
    override fun onClick(view: View) {
        // The category travels as the "data" extra, and the clicked view's own context starts the
        // screen.
        view.context.startActivity(Intent(view.context, TemplateListActivity::class.java).putExtra("data", category))
    }
}
