/*
 * Opens the settings and developer screens the way a user does, from Home's menu button and logo.
 * Home's next started intent is fed into a newly built activity, and the tests then check the
 * intents those screens start or the log lines they write. Home is built lazily, once per test, on
 * first use, and Koin is stopped after each test.
 */
package ixvelio.app.magiccut.screen.setting

import android.content.Intent
import android.view.View
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.developer.DeveloperActivity
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.premium.PremiumPlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingAndDeveloperTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    /** The settings screen as Home's menu button opens it. */
    private fun settings(): SettingActivity {
        home.getMenuButton().performClick()
        // Consumes the intent Home just started, so the settings activity gets the same extras.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun feedbackStartsAMailWithTheSubjectAndVersion() {
        val settings = settings()

        settings.findViewById<View>(R.id.tvFeedback)!!.performClick()

        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + settings.getString(R.string.feedback_email), mail.dataString)
        // The subject is the subject resource formatted with the version string "1.4.4".
        assertEquals(settings.getString(R.string.rating_email_subject, "1.4.4"), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun proEntryOpensPremium() {
        val settings = settings()

        settings.findViewById<View>(R.id.tvPro)!!.performClick()

        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(PremiumPlanActivity::class.java.name, opened.component!!.className)
        assertEquals("setting_premium_plan", opened.getStringExtra("source"))
    }

    @Test
    fun developerScreenButtonLaunchesTheAdsTestSuite() {
        // Tapping the logo is what opens the developer screen.
        home.getBinding().imgLogo.performClick()
        val developer = Robolectric.buildActivity(DeveloperActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        developer.findViewById<View>(R.id.btnTestSuite)!!.performClick()

        // The test suite launch is seen only through its log line.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("IronSource test suite launched") })
    }
}
