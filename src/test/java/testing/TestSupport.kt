package testing

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mediastore.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Date

/** The backend stand-in on the port of the app's api_base_url setting. */
fun localBackend(projectId: String = "99702"): BackendServer {
    val strings = File("src/main/res/values/strings.xml").readText()
    val baseUrl = Regex("name=\"api_base_url\"[^>]*>([^<]+)<").find(strings)!!.groupValues[1]
    return BackendServer(URL(baseUrl).port, projectId)
}

/** The backend stand-in for a test class (a class rule): started before its tests, stopped after. */
class LocalBackendRule(projectId: String = "99702") : ExternalResource() {
    val server = localBackend(projectId)

    override fun before() = server.start()

    override fun after() = server.stop()
}

/** Runs the main looper until [done] holds or [timeoutMillis] pass; returns whether it held. */
fun runMainLooperUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** Runs the main looper, its clock moving on, until [done] holds; returns whether it held. */
fun settle(done: () -> Boolean) = runMainLooperUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    done()
}

/** Registers the media store stand-in (as the start command does), empty. */
fun mediaStore() = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")

/** A PNG photo of [width] by 8 pixels in the media store, in the album [folder]. */
fun mediaStorePhoto(name: String, folder: String, width: Int = 8): Uri {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/$folder/")
    }
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    resolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return uri
}

/** Lays the list out on a phone-sized screen, scrolled to [position], and clicks that item. */
fun RecyclerView.clickItem(position: Int) {
    layOut()
    scrollToPosition(position)
    layOut()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

fun RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** Replaces what remote config holds (the app's in-app defaults) with [json]. */
fun setRemoteConfig(json: String) {
    FirebaseRemoteConfig.getInstance().defaultConfigsCache.put(bd.ConfigContainer(JSONObject(json), Date(), JSONArray(), JSONObject(), 0L))
}
