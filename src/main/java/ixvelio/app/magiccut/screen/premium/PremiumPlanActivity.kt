/*
 * Hosts the premium plans sheet and reports restore outcomes. On a fresh start it shows a
 * PremiumFragment as a dialog. After a configuration change the fragment manager brings that
 * dialog back by itself, so it is not added twice. For the activity's lifetime it collects the
 * view model's restored flow and shows a confirmation dialog for each value.
 */
package ixvelio.app.magiccut.screen.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dialog.ConfirmDialogFragment
import app.dialog2.BaseActivity
import app.dialog2.GotItButton
import app.premium.PremiumFragment
import app.premium.PremiumPlanViewModel
import com.google.android.gms.internal.ads.ss0
import ixvelio.app.magiccut.R
import kotlinx.coroutines.launch

/** The premium plans screen: shows the plans and tells the user what a restore found. */
class PremiumPlanActivity : BaseActivity() {
    /**
     * Created lazily on first use, which is the collection launched in onCreate.
     */
    private val premiumViewModel by lazy { ss0.A(this, PremiumPlanViewModel::class) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle == null) PremiumFragment().show(supportFragmentManager, "PremiumFragment")
        // Each emitted value opens its own dialog, even if an earlier one is still showing; the
        // text is picked from the boolean.
        lifecycleScope.launch { premiumViewModel.restored.collect(::showRestoreResult) }
    }

    private fun showRestoreResult(restored: Boolean) {
        val dialog = ConfirmDialogFragment()
        dialog.message = getString(if (restored) R.string.premium_plan_restore_done else R.string.premium_plan_restore_none)
        dialog.positiveButton = GotItButton(this)
        dialog.show(supportFragmentManager, null)
    }

    companion object {
        const val defaultIndex = 0

        /** Opens the plans; [source] tells where from. */
        fun newIntent(context: Context, source: String) = Intent(context, PremiumPlanActivity::class.java).putExtra("source", source)
    }
}
