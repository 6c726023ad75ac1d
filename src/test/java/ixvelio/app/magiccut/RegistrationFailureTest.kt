/*
 * Checks that an error answer to the device registration leaves no registered flag in preferences
 * and no device on the backend. The test waits for the referrer to be stored, then lets the main
 * looper run for a fixed time before checking.
 */
package ixvelio.app.magiccut

import android.content.Context
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalBackendRule
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class RegistrationFailureTest {
    companion object {
        // A backend of another project answers the registration with an error.
        @get:ClassRule
        @JvmStatic
        val backendRule = LocalBackendRule(projectId = "1")
        private val backend get() = backendRule.server
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anErrorAnswerLeavesTheDeviceUnregistered() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        // The referrer is stored as the registration starts.
        assertTrue(runMainLooperUntil { prefs.getString("REFERRER", null) != null })
        // A condition that never holds keeps the looper running until the 1,500 ms timeout, which
        // gives the error answer time to arrive and be handled.
        runMainLooperUntil(timeoutMillis = 1_500) { false }
        assertFalse(prefs.getBoolean("REGISTERED_DEVICE_TOKEN", false))
        assertTrue(backend.devices.isEmpty())
    }
}
