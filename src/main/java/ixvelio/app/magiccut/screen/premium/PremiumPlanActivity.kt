package ixvelio.app.magiccut.screen.premium

import android.content.Context
import android.content.Intent
import app.dialog2.BaseActivity

/** The premium plans screen. */
class PremiumPlanActivity : BaseActivity() {
    companion object {
        const val defaultIndex = 0

        /** Opens the plans; [source] tells where from. */
        fun newIntent(context: Context, source: String) = Intent(context, PremiumPlanActivity::class.java).putExtra("source", source)
    }
}
