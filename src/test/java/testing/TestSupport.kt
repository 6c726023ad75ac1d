package testing

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File
import java.net.URL
import java.util.Date

/** The backend stand-in on the port of the app's api_base_url setting. */
fun localBackend(projectId: String = "99702"): BackendServer {
    val strings = File("src/main/res/values/strings.xml").readText()
    val baseUrl = Regex("name=\"api_base_url\"[^>]*>([^<]+)<").find(strings)!!.groupValues[1]
    return BackendServer(URL(baseUrl).port, projectId)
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

/** Replaces what remote config holds (the app's in-app defaults) with [json]. */
fun setRemoteConfig(json: String) {
    FirebaseRemoteConfig.getInstance().f.c(bd.e_2(JSONObject(json), Date(), JSONArray(), JSONObject(), 0L))
}
