/*
 * Robolectric tests of BaseActivity's dialog helpers, driven through HomeActivity and
 * SettingActivity: each test builds a real activity, calls a show method or sets remote config,
 * drains the main looper so the fragment transaction commits, then clicks buttons through the
 * dialog's binding. stopKoin after each test lets the next application start Koin again.
 */
package app.dialog2

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.ConfirmDialogFragment
import app.dialog.LoadingDialogFragment
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.setRemoteConfig

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Fragment commits and click callbacks are posted to the main looper, so each step idles it
     * before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun BaseActivity.confirmDialogs() = supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>()

    @Test
    fun alertDialogConfirmRunsItsCallbackAndCloses() {
        val activity = home()
        var confirmed = false
        activity.showAlertDialog(title = "Leave?", message = "Changes are lost", confirmCallback = { confirmed = true })
        idle()
        val dialog = activity.alertDialog!!
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Leave?", dialog.getBinding().tvTitle.text.toString())

        // vPrimary is the confirm button; after its callback runs the dialog must be removed from
        // the fragment manager.
        dialog.getBinding().vPrimary.performClick()
        idle()

        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun errorDialogRetryHandsTheErrorOn() {
        val activity = home()
        var retried: AppError? = null
        activity.showErrorDialog(AppError.NETWORK) { retried = it }
        idle()
        // single() also checks that exactly one confirm dialog is showing.
        val dialog = activity.confirmDialogs().single()
        assertEquals(activity.getString(ixvelio.app.magiccut.R.string.popup_error_no_connection_title), dialog.getBinding().tvTitle.text.toString())
        // A network error offers a second button, unlike the forced-update dialog below.
        assertEquals(View.VISIBLE, dialog.getBinding().vSecondary.visibility)

        dialog.getBinding().vPrimary.performClick()
        idle()

        // The retry callback receives the same error the dialog was shown for.
        assertEquals(AppError.NETWORK, retried)
    }

    @Test
    fun loadingDialogShowsItsTitleUntilDialogsAreDismissed() {
        val activity = home()
        activity.showLoadingDialog("Saving")
        idle()
        // The loading dialog is found by its fragment tag.
        val loading = activity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") as LoadingDialogFragment
        assertTrue(loading.dialog!!.isShowing)
        assertEquals("Saving", loading.requireView().findViewById<android.widget.TextView>(ixvelio.app.magiccut.R.id.vContent)!!.text.toString())

        activity.dismissDialogs()
        idle()

        // dismissDialogs removes the loading fragment, so its tag no longer resolves.
        assertNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment"))
    }

    @Test
    fun forceUpdateCannotBeCancelledAndOpensTheUrl() {
        // This config turns on a forced update; SettingActivity must show the prompt by itself
        // during setup.
        setRemoteConfig("""{"version_config":{"url":"https://example.com/app","is_force_update":true}}""")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        val dialog = activity.confirmDialogs().single()
        // A forced update cannot be dismissed: the dialog is not cancelable and has no secondary
        // button.
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, dialog.getBinding().vSecondary.visibility)

        dialog.getBinding().vPrimary.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/app", opened.dataString)
    }

    @Test
    fun optionalUpdateShowsOnHomeOnly() {
        // Only an optional update here; the latest version 2.0.0 must appear in the prompt text.
        setRemoteConfig("""{"version_config":{"url":"https://example.com/app","is_new_update":true},"app_config":{"latest_app_version":"2.0.0"}}""")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        // SettingActivity shows no prompt for an optional update; only home does.
        assertTrue(settings.confirmDialogs().isEmpty())

        val home = home()
        idle()
        val prompt = home.confirmDialogs().single()
        assertTrue(prompt.isCancelable)
        assertTrue(prompt.getBinding().tvContent.text.contains("2.0.0"))
    }

    @Test
    fun aScreenWithoutItsOwnViewModelGetsTheBaseOne() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // SettingActivity has no view model of its own, so the base BitmapCallHandler must be in
        // place.
        assertTrue(settings.viewModel is app.dialog.BitmapCallHandler)
    }
}
