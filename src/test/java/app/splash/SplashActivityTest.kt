/*
 * Checks the splash flow end to end: starting SplashActivity increments the stored session counter
 * and routes to HomeActivity.
 */
package app.splash

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun splashCountsTheSessionAndOpensHome() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is stored before the activity reads it;
        // starting at 4 makes the increment to 5 visible.
        prefs.edit().putLong("SESSION_COUNTER", 4).commit()

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Navigation is decided asynchronously, so the looper runs until the view model picks
        // MAIN; loading must be over by then.
        assertTrue(runMainLooperUntil { activity.viewModel.destination.value == SplashScreenViewModel.Destination.MAIN })
        assertEquals(false, activity.viewModel.isLoading.value)
        assertEquals(5L, prefs.getLong("SESSION_COUNTER", 0))
        // The activity finishes itself after starting home.
        assertTrue(runMainLooperUntil { activity.isFinishing })
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
