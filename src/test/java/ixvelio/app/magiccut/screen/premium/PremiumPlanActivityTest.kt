/*
 * Tests the premium plan screen: how Home opens it, choosing and buying a plan, restoring, opening
 * the terms and closing. The activity is built lazily on first use with source "home_pro_icon", so
 * the Home badge test never launches it. view() looks views up inside the fragment tagged
 * "PremiumFragment", and idle() runs the tasks posted to the main looper after a click. Koin is
 * stopped after each test.
 */
package ixvelio.app.magiccut.screen.premium

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.ConfirmDialogFragment
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.repository.SubscriptionRepository
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private val activity by lazy { Robolectric.buildActivity(PremiumPlanActivity::class.java, PremiumPlanActivity.newIntent(app, "home_pro_icon")).setup().get() }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs only the tasks already due; the looper clock does not move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast to T is unchecked, and the !! fails the test if the fragment or view is missing.
     */
    private fun <T : View> view(id: Int): T = activity.supportFragmentManager.findFragmentByTag("PremiumFragment")!!.requireView().findViewById(id)!!

    @Test
    fun homeProBadgeOpensPremiumWithItsSource() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.getBinding().proBadge.performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PremiumPlanActivity::class.java.name, opened.component!!.className)
        assertEquals("home_pro_icon", opened.getStringExtra("source"))
    }

    @Test
    fun choosingAPlanAndBuyingLeavesTheUserUnpaid() {
        assertEquals(View.VISIBLE, view<TextView>(R.id.tvSale).visibility)
        // The second product row; the billing log line below shows it is the pro_yearly plan.
        val yearly = view<LinearLayout>(R.id.llProducts).getChildAt(1)

        yearly.performClick()
        view<View>(R.id.btnBuy).performClick()
        idle()

        assertTrue(yearly.isSelected)
        // The purchase is seen only through its log line; the user stays unpaid and the screen
        // stays open.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Billing flow for pro_yearly") })
        assertFalse(GlobalContext.get().get<SubscriptionRepository>().isPremium)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun restoreFindsNothingAndSaysSo() {
        view<View>(R.id.tvRestore).performClick()
        idle()

        // single() fails if there is no ConfirmDialogFragment or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        assertEquals(activity.getString(R.string.premium_plan_restore_none), dialog.getBinding().tvContent.text.toString())
        assertEquals(activity.getString(R.string.common_got_it), dialog.getBinding().vPrimary.text.toString())
    }

    @Test
    fun termsOpenTheUrl() {
        view<View>(R.id.tvTerms).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The view intent's data is exactly the terms URL string resource.
        assertEquals(activity.getString(R.string.terms_and_policy_url), opened.dataString)
    }

    @Test
    fun closeFinishes() {
        view<View>(R.id.vClose).performClick()
        idle()

        assertTrue(activity.isFinishing)
    }
}
