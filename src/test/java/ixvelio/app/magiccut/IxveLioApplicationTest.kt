/*
 * Starts the app under Robolectric against a local backend and checks what start-up leaves behind:
 * two notification channels, and a device registration whose backend record matches the stored
 * preferences. The backend rule is shared by the whole class, and Koin's global context is stopped
 * after each test.
 */
package ixvelio.app.magiccut

import android.app.NotificationManager
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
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
class IxveLioApplicationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backendRule = LocalBackendRule()
        private val backend get() = backendRule.server
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startCreatesChannelsAndRegistersTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("General", notifications.getNotificationChannel("general_channel_id").name)
        val news = notifications.getNotificationChannel("news_channel_id")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, news.importance)
        assertEquals("News and updates", news.description)

        val prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        // Registration finishes asynchronously, so the main looper runs until the flag is written
        // before the backend is read.
        assertTrue(runMainLooperUntil { prefs.getBoolean("REGISTERED_DEVICE_TOKEN", false) })
        // The latest device stored on the backend is taken as the one this start registered; its
        // country must equal the country code saved in preferences.
        val device = backend.devices.values.last()
        assertEquals("1.4.4", device["app_version"])
        assertEquals("ads", device["register_source"])
        assertEquals(prefs.getString("COUNTRY_CODE", null), device["country"])
    }
}
