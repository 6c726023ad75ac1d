// Firebase's app start under its minified name: hands on to the real FirebaseApp and keeps the
// application context for the Firebase stand-ins in stubs/ (remote config).
package ja

import android.content.Context
import com.google.firebase.FirebaseApp

object e_2 {
    lateinit var context: Context

    @JvmStatic
    fun f(context: Context) {
        this.context = context.applicationContext
        FirebaseApp.initializeApp(context)
    }
}
