package app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import server.BackendServer
import testing.localBackend
import java.io.File

/**
 * Starts the app as Android would, with Robolectric as the host: the backend stand-in, the
 * manifest's Application, the media store stand-in, then its launcher activity. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            ShadowLog.stream = System.out
            backend = localBackend().apply { start() }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        testing.mediaStore()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        // The screen has settled once the main looper has had nothing to do for two seconds.
        var quiet = 0
        val end = System.currentTimeMillis() + 30_000
        while (quiet < 20 && System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            quiet = if (looper.isIdle) quiet + 1 else 0
            looper.idle()
            val next: Intent? = shadowOf(activity).nextStartedActivity
            // A runtime-permission request (no component) is a system dialog, not a screen.
            if (next?.component != null) {
                activity = open(next)
                quiet = 0
            }
            Thread.sleep(100)
        }
        val registered = app.getSharedPreferences("snap_edit", android.content.Context.MODE_PRIVATE).getBoolean("REGISTERED_DEVICE_TOKEN", false)
        println("Device registered: $registered")
        println("Showing: ${activity.javaClass.name}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
        stopKoin()
    }

    private fun open(intent: Intent): android.app.Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
}
